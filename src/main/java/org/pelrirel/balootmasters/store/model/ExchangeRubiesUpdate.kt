package org.pelrirel.balootmasters.store.model

import app.session2.UserSession

/**
 * Update the user's currency values after exchange
 */
object ExchangeRubiesUpdate : Function1<ExchangeRubiesResponse, Unit> {
    override fun invoke(model: ExchangeRubiesResponse) {
        // A null or false success leaves currencies unchanged, as does having no user.
        if (model.success == true) {
            UserSession.user?.currencies = model.cur
        }
    }
}
