/*
 * Exposes a LiveData of BaseModel through getModelLiveData; handleResult only rejects a null
 * result and stores nothing, and the static cachedClubId holds one value shared by every instance.
 */
package app.club.info;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubInfoViewModel extends TabViewModel<BaseModel> {

    public static Integer cachedClubId = null;
    public final MutableLiveData<BaseModel> liveData = new MutableLiveData<>();

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return liveData;
    }

    @Override
    public void handleResult(BaseModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
