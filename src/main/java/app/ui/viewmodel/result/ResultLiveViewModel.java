/*
 * Gives the base view model a LiveData of BaseModel, created once per instance and returned on
 * every getModelLiveData call.
 */
package app.ui.viewmodel.result;

import androidx.lifecycle.MutableLiveData;

import app.ui.model.BaseViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ResultLiveViewModel extends BaseViewModel<BaseModel> {
    public final MutableLiveData<BaseModel> liveData = new MutableLiveData<>();

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return liveData;
    }
}
