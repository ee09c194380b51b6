/*
 * Publishes network results to observers of liveData, passing on only club ranking models; any
 * other BaseModel result is dropped without notice.
 */
package app.ui.clubs.ranking;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.model.BaseNetworkViewModel;

import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubRankingViewModel extends BaseNetworkViewModel<BaseModel> {
    public final MutableLiveData<BaseModel> liveData = new MutableLiveData<>();

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return liveData;
    }

    @Override
    public void handleResult(BaseModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ClubRankingModel) {
            // LiveData.setValue must run on the main thread, so handleResult is expected to be
            // called there.
            liveData.setValue(result);
        }
    }
}
