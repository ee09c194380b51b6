/*
 * Writes the tab and sub-tab captured before a currency purchase onto the StoreModel that the
 * purchase returns.
 */
package org.pelrirel.balootmasters.store.model

class BuyWithCurrencyUpdate(
    private val tabCurrent: Int,
    private val subTabCurrent: Int
) : Function1<StoreModel, Unit> {
    override fun invoke(model: StoreModel) {
        model.tab = tabCurrent
        model.subTab = subTabCurrent
    }
}
