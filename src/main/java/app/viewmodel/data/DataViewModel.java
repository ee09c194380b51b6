/*
 * View model that exposes one MutableLiveData of BaseModel, created empty in the constructor and
 * returned by getModelLiveData for observers to watch and update.
 */
package app.viewmodel.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.model.BaseViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class DataViewModel extends BaseViewModel<BaseModel> {
    public final MutableLiveData<BaseModel> modelLiveData;

    public DataViewModel() {
        super();
        modelLiveData = new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return modelLiveData;
    }
}
