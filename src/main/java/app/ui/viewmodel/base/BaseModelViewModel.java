/*
 * Exposes a LiveData of BaseModel for a tab view model. Results passed to handleResult are checked
 * for null but are not published to that LiveData.
 */
package app.ui.viewmodel.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class BaseModelViewModel extends TabViewModel<BaseModel> {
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
