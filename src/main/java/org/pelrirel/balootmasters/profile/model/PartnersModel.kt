/*
 * A BaseModel holding a nullable map of string keys to Boolean flags; @JvmSuppressWildcards keeps
 * Boolean free of wildcards in Java signatures.
 */
package org.pelrirel.balootmasters.profile.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class PartnersModel(
    val partners: Map<String, @JvmSuppressWildcards Boolean>?,
) : BaseModel()
