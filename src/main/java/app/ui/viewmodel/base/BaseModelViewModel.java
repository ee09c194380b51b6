package app.ui.viewmodel.base;

import f.r.p_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class BaseModelViewModel extends TabViewModel<BaseModel> {
    public final p_2<BaseModel> liveData = new p_2<>();

    @Override
    public p_2<BaseModel> getModelLiveData() {
        return liveData;
    }

    @Override
    public void handleResult(BaseModel result) {
        // Results are only null-checked. Nothing in this class writes to liveData.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
