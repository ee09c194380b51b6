package app.infoview;

import app.ui.model.BaseViewModel;

import f.r.p_2;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class InfoViewModel extends BaseViewModel<BaseModel> {

    public final f.r.p_2 < BaseModel > data = new f.r.p_2 < > ();

    @Override
    public p_2 < BaseModel > getModelLiveData() {
        // Always returns the one data field, never a new instance per call.
        return data;
    }
}
