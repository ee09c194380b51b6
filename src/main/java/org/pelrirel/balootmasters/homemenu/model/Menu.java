/*
 * Menu items as an enum that can be passed in a Parcel. writeToParcel stores only the constant's
 * ordinal, and CREATOR turns that int back into the constant through values().
 */
package org.pelrirel.balootmasters.homemenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Menu implements Parcelable {
    Store,
    Ranking,
    DailyBonus,
    Notifications,
    Friends,

    AddFriends,
    Search,

    Settings,
    Feedback,
    Rules,
    RateUs,
    Logout,
    RedeemCode,
    PhrasesEdit;

    /**
     * Android finds this static CREATOR field by name when it rebuilds Menu values from a Parcel.
     */
    public static final MenuCreator CREATOR = new MenuCreator(null);

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class MenuCreator implements Parcelable.Creator<Menu> {
        public MenuCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public Menu createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the ordinal written in writeToParcel and indexes values(). Inserting or
            // reordering constants changes which item a stored int maps to. An int outside 0..13
            // throws ArrayIndexOutOfBoundsException.
            return Menu.values()[parcel.readInt()];
        }

        @Override
        public Menu[] newArray(int i10) {
            return new Menu[i10];
        }
    }
}
