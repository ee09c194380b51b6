package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.home.service.HomeService

/**
 * All four values are sent in one request, and name, phone and email are non-null.
 */
class SaveUserDataServiceCall(private val name: String, private val phone: String, private val email: String, private val leagueId: Int) : (HomeService) -> Any? {
    override fun invoke(p1: HomeService): Any? {
        return p1.saveUserData(CollectUserDataRequest(name, phone, email, leagueId))
    }
}
