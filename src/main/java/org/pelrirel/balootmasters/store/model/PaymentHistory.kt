/*
 * Records one payment: optional ProductType, amount, currency string, Double price, Long purchase
 * time and optional text.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

@Keep
data class PaymentHistory(
        val type: ProductType?,
        val amount: Int,
        val currency: String,
        val price: Double,
        val purchaseTime: Long,
        val text: String?
)
