package app.ui.viewmodel.result;

import f.r.p_2;

import app.ui.model.BaseViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ResultLiveViewModel extends BaseViewModel<BaseModel> {
    public final p_2<BaseModel> liveData = new p_2<>();

    /**
     * Always returns the single liveData instance created with this view model.
     */
    @Override
    public p_2<BaseModel> getModelLiveData() {
        return liveData;
    }
}
