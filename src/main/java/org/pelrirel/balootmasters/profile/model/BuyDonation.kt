/*
 * Wraps one product sku in a BaseModel subclass so it can be passed as a model.
 */
package org.pelrirel.balootmasters.profile.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class BuyDonation(
    val sku: String,
) : BaseModel()
