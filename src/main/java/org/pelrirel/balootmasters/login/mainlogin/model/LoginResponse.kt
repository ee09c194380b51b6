/*
 * Login result with user id and User; type stays mutable after construction.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class LoginResponse(
    val userId: String,
    val user: User,
    var type: LoginType
) : BaseModel()
