/*
 * Holds gift data mapped by Gson: the currencies under the JSON key "cur", the gift list and two
 * integer settings. It gives value equality over the array contents.
 */
package org.pelrirel.balootmasters.dialogs.gifts.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class GiftsModel(@SerializedName("cur") val currencies: Array<Currency>,
                      val chp: Int,
                      val toAllMultiplier: Int,
                      val gifts: Array<Gift>) : BaseModel() {

    /**
     * Data classes compare arrays by reference, so contentEquals compares their elements instead.
     * BaseModel fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GiftsModel

        if (!currencies.contentEquals(other.currencies)) return false
        if (chp != other.chp) return false
        if (toAllMultiplier != other.toAllMultiplier) return false
        if (!gifts.contentEquals(other.gifts)) return false

        return true
    }

    /**
     * Mirrors equals with the usual 31-multiplier combination, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = currencies.contentHashCode()
        result = 31 * result + chp
        result = 31 * result + toAllMultiplier
        result = 31 * result + gifts.contentHashCode()
        return result
    }
}
