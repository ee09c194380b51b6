package org.pelrirel.balootmasters.store.model

import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import f.r.p_2
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.store.service.StoreService

/**
 * ViewModel for the Store screen
 */
class StoreViewVM : BaseNetworkViewModel<StoreModel>() {
    
    val storeData = p_2<StoreModel>()
    var tabIndex: Int = 0
    
    /**
     * Handle network result
     */
    override fun handleResult(result: BaseModel) {
        // Store, rename and exchange results all arrive here; other result types are ignored.
        when (result) {
            is StoreModel -> {
                storeData.i(result)
                if (result.tab == 1 && result.subTab == 11) {
                    val exchangeRatesModel = result.exchangeRates
                }
            }
            is ChangeUsernameResponse -> {
                // The server's error text goes with the rename event, or null when there is none.
                val systemMessage = result.errorSystemMessage?.text
                eventLiveData.i(UIUpdate(0, result, systemMessage, 1))
                eventLiveData.i(null)
            }
            is ExchangeRubiesResponse -> {
                eventLiveData.i(UIUpdate(1, result, null, 4))
                eventLiveData.i(null)
            }
        }
    }
    
    /**
     * Get the model live data
     */
    override fun getModelLiveData(): p_2<StoreModel> = storeData
    
    /**
     * Load a specific store tab
     */
    fun loadStore(tab: Int, subTab: Int) {
        when {
            // Tabs 1, 2 and 3/32 use the store endpoint, while 3/31, 4 and 5 use the skin shop.
            // Only the tab and 2 are sent, never the subtab.
            tab == 1 || tab == 2 || (tab == 3 && subTab == 32) -> {
                // Regular tabs that use the store endpoint
                NetworkManager.call(viewScope, StoreService::class.java, { service: StoreService ->
                    service.loadStore(StoreRequest(tab, 2))
                }, this, { result: StoreModel ->
                    // Update the tab and subtab in the model
                    result.tab = tab
                    // The request carries no subtab, so both values are set on the result, where
                    // handleResult checks them.
                    result.subTab = subTab
                })
            }
            (tab == 3 && subTab == 31) || tab == 4 || tab == 5 -> {
                // Load skins
                NetworkManager.call(viewScope, StoreService::class.java, { service: StoreService ->
                    service.loadSkinShop(StoreRequest(tab, 2))
                }, this, { result: StoreModel ->
                    // Update the tab and subtab in the model
                    result.tab = tab
                    result.subTab = subTab
                })
            }
            tab == 6 -> {
                // Load history
                NetworkManager.call(viewScope, StoreService::class.java, { service: StoreService ->
                    service.loadHistory()
                }, this, { result: StoreModel ->
                    // Update the tab and subtab in the model
                    result.tab = tab
                    result.subTab = subTab
                })
            }
            else -> {
                // Just update the subtab
                val model = storeData.d()
                // Other pairs, such as tab 3 with another subtab, only change the subtab locally.
                // With no loaded model the change is skipped and null is passed on.
                model?.subTab = subTab
                // Post the updated value to trigger UI refresh
                storeData.i(model)
            }
        }
    }
}
