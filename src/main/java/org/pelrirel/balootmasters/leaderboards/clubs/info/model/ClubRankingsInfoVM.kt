package org.pelrirel.balootmasters.leaderboards.clubs.info.model

import androidx.lifecycle.MutableLiveData
import app.ui.model.BaseNetworkViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Holds the club ranking loaded for the info screen; every result is handed to the view as is.
 */
class ClubRankingsInfoVM : BaseNetworkViewModel<BaseModel>() {
    private val model = MutableLiveData<BaseModel>()

    override fun getModelLiveData(): MutableLiveData<BaseModel> = model

    override fun handleResult(result: BaseModel) {
        model.value = result
    }
}
