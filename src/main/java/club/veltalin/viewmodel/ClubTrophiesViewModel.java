/*
 * Receives network results for the trophies tab and publishes them for the fragment. handleResult
 * acts only on ClubTrophiesModel results and ignores every other result. It marks the first trophy
 * expanded and pushes the model to trophiesLiveData, which getModelLiveData exposes.
 * trophiesUpdateLiveData, myClubLiveData and otherClubLiveData are observed by the fragment but
 * are not written in this class.
 */
package club.veltalin.viewmodel;

import app.ui.model.BaseNetworkViewModel;

import androidx.lifecycle.MutableLiveData;

import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubTrophiesViewModel extends BaseNetworkViewModel<ClubTrophiesModel> {

    public final MutableLiveData<ClubTrophiesModel> trophiesLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClubTrophiesModel> trophiesUpdateLiveData = new MutableLiveData<>();
    public MutableLiveData<Club> myClubLiveData = new MutableLiveData<>();
    public MutableLiveData<Club> otherClubLiveData = new MutableLiveData<>();


    @Override
    public void handleResult(BaseModel result) {
        if (result instanceof ClubTrophiesModel) {
            ClubTrophiesModel model = (ClubTrophiesModel) result;
            ClubTrophyModel[] clubTrophies = model.getClubTrophies();
            // True only for a non-null, non-empty array; a null or empty list is published without
            // changes.
            boolean canBeRewarded = clubTrophies != null && clubTrophies.length != 0;
            // The first trophy starts expanded
            if (canBeRewarded) {
                model.getClubTrophies()[0].setExpanded(true);
            }
            // LiveData.setValue must run on the main thread. The model is mutated before
            // publishing, so observers see the expanded flag on their first delivery.
            trophiesLiveData.setValue(model);
        }
    }

    @Override
    public MutableLiveData<ClubTrophiesModel> getModelLiveData() {
        return trophiesLiveData;
    }
}
