/*
 * Carries optional name, email and phone fields sent with a contact-data league join.
 */
package org.pelrirel.balootmasters.tournament.info.model

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val name: String?,
    val email: String?,
    val phone: String?
)
