/*
 * Groups a nullable array of Donation entries with a nullable ProductType that stays mutable after
 * construction.
 */
package org.pelrirel.balootmasters.profile.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.store.model.ProductType

data class DonationsModel(
    val donations: Array<Donation>?,
    var type: ProductType?,
) : BaseModel()
