/*
 * Describes one purchasable store product, with its display flags, price and optional subscription
 * state.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.common.model.Currency

@Keep
data class StorePackage(
    val type: ProductType,
    val imgType: Int,
    val amount: Int,
    val mostPopular: Boolean,
    val bestPrice: Boolean,
    val packageId: String?,
    val promotionId: Int?,
    val ingameCurrency: Currency?,
    var subscribed: Boolean?,
    var isOnHold: Boolean?,
    val purchaseToken: String?,
    val isCanceled: Boolean?,
    val expireOn: Long?
)
