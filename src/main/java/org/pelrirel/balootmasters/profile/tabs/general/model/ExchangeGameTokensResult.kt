/*
 * Copies the currencies from a successful exchange response onto the session user; with no session
 * user nothing changes.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import app.session2.UserSession
import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse

object ExchangeGameTokensResult : Lambda<Unit>(1), (ExchangeRubiesResponse) -> Unit {
    override fun invoke(response: ExchangeRubiesResponse) {
        // A null or false success is ignored.
        if (response.success == true) {
            UserSession.user?.run {
                currencies = response.cur
            }
        }
    }
}
