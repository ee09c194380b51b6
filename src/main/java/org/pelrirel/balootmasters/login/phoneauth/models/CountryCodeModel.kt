/*
 * Carries one country code string as a BaseModel; PhoneAuthVM forwards it in a code 0 event.
 */
package org.pelrirel.balootmasters.login.phoneauth.models

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class CountryCodeModel(val countryCode: String) : BaseModel() {
    override fun toString(): String {
        return "CountryCodeModel(countryCode=$countryCode)"
    }
}
