/*
 * Read-only record of one skin offer: its price, purchase type, ownership, equip, rental and
 * VIP-requirement state.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.common.model.Currency

@Keep
data class SkinPackage(
    val itemId: Int,
    val price: Currency?,
    val purchaseType: SkinShopPurchaseType?,
    val isPurchased: Boolean,
    val isEquipped: Boolean,
    val canBuy: Boolean,
    val hasMoney: Boolean,
    val rentTime: Long,
    val timeLeft: Long,
    val vipRequired: Boolean,
    val image: String?,
)
