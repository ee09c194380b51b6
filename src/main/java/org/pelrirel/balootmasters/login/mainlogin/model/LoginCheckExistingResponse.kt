/*
 * Pairs a user id with its User record as a BaseModel result.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class LoginCheckExistingResponse(
    val userId: String,
    val user: User
) : BaseModel()
