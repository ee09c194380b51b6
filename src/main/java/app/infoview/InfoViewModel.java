/*
 * Supplies BaseViewModel with one MutableLiveData of BaseModel, created with the view model and
 * returned on every call of getModelLiveData.
 */
package app.infoview;

import app.ui.model.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class InfoViewModel extends BaseViewModel<BaseModel> {

    public final MutableLiveData < BaseModel > data = new MutableLiveData < > ();

    @Override
    public MutableLiveData < BaseModel > getModelLiveData() {
        return data;
    }
}
