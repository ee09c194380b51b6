package org.pelrirel.balootmasters.profile.tabs.general

import app.dialog.ExchangeRubiesDialog
import app.profile.general.ProfileGeneralTabView

class ExchangeTokensAction(
    private val view: ProfileGeneralTabView,
) : (Int, Any?) -> Unit {

    /**
     * Only OutData starts an exchange. The view model's exchangedAmount is set after the exchange
     * call.
     */
    override operator fun invoke(index: Int, param: Any?) {
        if (param is ExchangeRubiesDialog.OutData) {
            ProfileGeneralTabView.exchangeGameTokens(view, param.rubiesToExchange, param.currencyFrom)
            ProfileGeneralTabView.getViewModel(view).exchangedAmount = param.diamondsToReceive
        }
    }
}
