package app.viewmodel;

import app.ui.model.BaseNetworkViewModel;

import f.r.p_2;

import l.j.b.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

/**
 * Exposes results as the model stream. handleResult only checks for null and never stores anything
 * into results.
 */
public final class ServiceResultViewModel extends BaseNetworkViewModel<BaseModel> {
    public final p_2<BaseModel> results = new p_2<>();

    @Override
    public p_2<BaseModel> getModelLiveData() {
        return this.results;
    }

    @Override
    public void handleResult(BaseModel result) {
        // The result needs no further handling here.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
