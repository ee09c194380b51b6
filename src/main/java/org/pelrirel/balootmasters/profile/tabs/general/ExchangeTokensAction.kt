package org.pelrirel.balootmasters.profile.tabs.general

import app.dialog.ExchangeRubiesDialog
import app.profile.general.ProfileGeneralTabView

class ExchangeTokensAction(
    private val view: ProfileGeneralTabView,
) : (Int, Any?) -> Unit {

    /**
     * Only OutData starts an exchange. The view model's retryCount is set after the exchange call.
     */
    override operator fun invoke(index: Int, param: Any?) {
        if (param is ExchangeRubiesDialog.OutData) {
            ProfileGeneralTabView.exchangeGameTokens(view, param.tokens, param.cost)
            ProfileGeneralTabView.getViewModel(view).retryCount = param.retryCount
        }
    }
}
