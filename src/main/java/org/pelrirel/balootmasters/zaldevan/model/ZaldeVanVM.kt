/*
 * Requests customization data from ZaldeVanService for this tab view model. Every request goes
 * through NetworkManager with this view model as the result handler. handleResult stores only
 * CustomizationModel results in customizationLiveData and ignores results of any other type.
 * Buying also records whether a phrases purchase succeeded.
 */
package org.pelrirel.balootmasters.zaldevan.model

import androidx.lifecycle.MutableLiveData

import app.ui.tab.TabViewModel

import org.pelrirel.balootmasters.clubavatar.model.FrameRequest
import org.pelrirel.balootmasters.zaldevan.service.ZaldeVanService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ZaldeVanVM : TabViewModel<CustomizationModel>() {
    val customizationLiveData = MutableLiveData<CustomizationModel>()
    /**
     * Once a successful phrases purchase sets this to true, this class never clears it.
     */
    @JvmField var phrasesBought = false

    override fun getModelLiveData() = customizationLiveData

    override fun handleResult(result: BaseModel) {
        when (result) {
            is CustomizationModel -> {
                customizationLiveData.value = result
            }
        }
    }

    fun buy(type: CustomizationType, id: Int) {
        NetworkManager.call(
            viewScope,
            ZaldeVanService::class.java,
            { service -> service.buy(CustomizationRequest(type, id)) },
            this,
            {
                //Check if phrases have been bought
                if (type == CustomizationType.PHRASES && !it.hasError()) {
                    // Set only when the bought type is PHRASES and the result has no error; failed
                    // purchases and purchases of other types leave it unchanged.
                    phrasesBought = true
                }
            }
        )
    }

    fun like(type: CustomizationType, id: Int) {
        NetworkManager.call(
            viewScope,
            ZaldeVanService::class.java,
            { service -> service.like(CustomizationRequest(type, id)) },
            this
        )
    }

    /**
     * Loads a whole customization type, so the request carries a null id.
     */
    fun load(type: CustomizationType) {
        NetworkManager.call(
            viewScope,
            ZaldeVanService::class.java,
            { service -> service.load(CustomizationRequest(type, null)) },
            this
        )
    }

    fun setFrame(frameId: Int) {
        NetworkManager.call(
            viewScope,
            ZaldeVanService::class.java,
            { service -> service.setFrame(FrameRequest(frameId)) },
            this
        )
    }
}
