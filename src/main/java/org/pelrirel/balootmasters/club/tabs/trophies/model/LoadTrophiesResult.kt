/*
 * Takes the result of a trophies load and copies a successful response into three fields of
 * ClubTrophiesViewModel.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import app.network.api.ApiResult
import club.veltalin.viewmodel.ClubTrophiesViewModel

class LoadTrophiesResult(private val viewModel: ClubTrophiesViewModel) : (ApiResult<ClubTrophiesModel>) -> Unit {
    // On success publishes the loaded trophies and both clubs; other results are ignored
    override fun invoke(result: ApiResult<ClubTrophiesModel>) {
        if (result is ApiResult.Success) {
            viewModel.trophiesUpdateLiveData.value = result.response
            (result.response as ClubTrophiesModel).run {
                viewModel.myClubLiveData.value = ownClub
                viewModel.otherClubLiveData.value = compareClub
            }
        }
    }
}
