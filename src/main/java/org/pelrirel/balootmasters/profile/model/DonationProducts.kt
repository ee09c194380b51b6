/*
 * A BaseModel holding a nullable map from string keys to billing ProductDetails.
 */
package org.pelrirel.balootmasters.profile.model

import app.billing.product.ProductDetails
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class DonationProducts(
    val productDetails: HashMap<String, ProductDetails>?,
) : BaseModel()
