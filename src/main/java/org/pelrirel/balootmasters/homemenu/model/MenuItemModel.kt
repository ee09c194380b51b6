/*
 * Holds one menu entry: title key, Menu type, icon, badge count and VIP flag. It implements
 * Parcelable by hand, and the CREATOR companion rebuilds an item through the Parcel constructor.
 */
package org.pelrirel.balootmasters.homemenu.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MenuItemModel(
    val titleKey: String?,
    val type: Menu?,
    val icon: Int,
    val badgeCount: Int,
    val isVip: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would misread every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Menu::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleKey)
        parcel.writeParcelable(type, flags)
        parcel.writeInt(icon)
        parcel.writeInt(badgeCount)
        // isVip is written as one byte, 1 or 0, and the Parcel constructor reads any non-zero byte
        // back as true.
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItemModel> {
        override fun createFromParcel(parcel: Parcel): MenuItemModel {
            return MenuItemModel(parcel)
        }

        override fun newArray(size: Int): Array<MenuItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
