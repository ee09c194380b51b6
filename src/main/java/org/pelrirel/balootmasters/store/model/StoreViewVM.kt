/*
 * Drives the store screen. openTab picks one of three StoreService endpoints by tab and sub-tab,
 * or only changes the sub-tab locally. The buy, equip, name and exchange methods send their
 * requests through NetworkManager and pass this view model along. Store results are published
 * through storeData, while name-change and exchange responses go out as one-off UIUpdate events on
 * eventLiveData.
 */
package org.pelrirel.balootmasters.store.model

import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.store.service.StoreService

/**
 * ViewModel for the Store screen
 */
class StoreViewVM : BaseNetworkViewModel<StoreModel>() {
    
    /**
     * Holds the latest StoreModel; getModelLiveData exposes this same instance.
     */
    val storeData = MutableLiveData<StoreModel>()
    var tabIndex: Int = 0
    
    /**
     * Handle network result
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is StoreModel -> {
                storeData.setValue(result)
                if (result.tab == 1 && result.subTab == 11) {
                    val exchangeRatesModel = result.exchangeRates
                }
            }
            is ChangeUsernameResponse -> {
                val systemMessage = result.errorSystemMessage?.text
                eventLiveData.setValue(UIUpdate(0, result, systemMessage, 1))
                // The event is cleared right after it is set, so LiveData does not keep it and
                // replay it to an observer that attaches later; observers must therefore accept
                // null.
                eventLiveData.setValue(null)
            }
            is ExchangeRubiesResponse -> {
                eventLiveData.setValue(UIUpdate(1, result, null, 4))
                eventLiveData.setValue(null)
            }
        }
    }
    
    /**
     * Get the model live data
     */
    override fun getModelLiveData(): MutableLiveData<StoreModel> = storeData
    
    /**
     * Load a specific store tab
     */
    fun openTab(tab: Int, subTab: Int) {
        when {
            // For example, openTab(3, 32) uses loadStore, openTab(3, 31) uses loadSkinShop, and
            // openTab(3, 33) falls through to the local sub-tab change.
            tab == 1 || tab == 2 || (tab == 3 && subTab == 32) -> {
                // Regular tabs that use the store endpoint
                NetworkManager.call(viewScope, StoreService::class.java, { service: StoreService ->
                    service.loadStore(StoreRequest(tab, 2))
                }, this, { result: StoreModel ->
                    // Update the tab and subtab in the model
                    result.tab = tab
                    // The requested tab and sub-tab overwrite the ones carried by the response.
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
                val model = storeData.getValue()
                // If nothing has loaded yet, model is null, so nothing is changed and null is
                // posted to observers.
                model?.subTab = subTab
                // Post the updated value to trigger UI refresh
                storeData.setValue(model)
            }
        }
    }

    fun buySkinItem(tab: Int, itemId: Int) {
        // The tab and sub-tab to return to come from the current model, falling back to the given
        // tab and sub-tab 0 when no model exists.
        NetworkManager.call(viewScope, StoreService::class.java, BuySkinItemCall(tab, itemId), this,
            BuySkinItemUpdate(model?.tab ?: tab, model?.subTab ?: 0))
    }

    fun equipSkinItem(tab: Int, itemId: Int) {
        NetworkManager.call(viewScope, StoreService::class.java, EquipSkinItemCall(tab, itemId), this,
            EquipSkinItemUpdate(model?.tab ?: tab, model?.subTab ?: 0))
    }

    fun buyWithCurrency(tab: Int) {
        NetworkManager.call(viewScope, StoreService::class.java, BuyWithCurrencyCall(tab), this,
            BuyWithCurrencyUpdate(model?.tab ?: tab, model?.subTab ?: 0))
    }

    fun changeName(name: String) {
        // There is no update step here, so the response becomes an event only through
        // handleResult.
        NetworkManager.call(viewScope, StoreService::class.java, ChangeNameCall(name), this)
    }

    fun exchangeRubies(currencyFrom: Int, rubiesToExchange: Int) {
        NetworkManager.call(viewScope, StoreService::class.java, ExchangeRubiesCall(currencyFrom, rubiesToExchange), this, ExchangeRubiesUpdate)
    }

    fun loadProfile(onSuccess: () -> Unit) {
        // No view model is passed here; LoadProfileUpdate handles the result, refreshing the
        // session user before it runs onSuccess.
        NetworkManager.callWithCompletion(viewScope, ProfileService::class.java, LoadProfileCall, LoadProfileUpdate(onSuccess))
    }
}
