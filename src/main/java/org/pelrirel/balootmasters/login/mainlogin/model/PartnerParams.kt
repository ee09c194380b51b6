/*
 * Partner request parameters; @Keep stops code shrinking from removing or renaming the class.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import androidx.annotation.Keep

@Keep
data class PartnerParams(
    val type: LoginType,
    val userId: String?,
    val token: String?,
    val phoneNumber: String? = null
)
