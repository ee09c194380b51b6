/*
 * Holds a purchase's raw JSON, signature and order id, and @Keep keeps these fields through
 * shrinking.
 */
package org.pelrirel.balootmasters.billing.model

import androidx.annotation.Keep

@Keep
data class Receipt(
    val mOriginalJson: String,
    val mSignature: String,
    val mOrderId: String
)
