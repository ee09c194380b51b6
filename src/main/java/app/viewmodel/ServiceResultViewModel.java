/*
 * View model that publishes results through a single LiveData field, which getModelLiveData
 * returns. handleResult only rejects a null result.
 */
package app.viewmodel;

import app.ui.model.BaseNetworkViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ServiceResultViewModel extends BaseNetworkViewModel<BaseModel> {
    /**
     * Created once with the view model, so observers always see the same LiveData instance.
     */
    public final MutableLiveData<BaseModel> results = new MutableLiveData<>();

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return this.results;
    }

    @Override
    public void handleResult(BaseModel result) {
        // The result needs no further handling here.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
