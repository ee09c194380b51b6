package o.a.a.clubavatar.viewmodel;

import f.r.p_2;

import l.j.b.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubAvatarViewModel extends TabViewModel<BaseModel> {
    public final p_2<BaseModel> result = new p_2<>();

    /**
     * Results are only null-checked; nothing is stored or posted to the live data.
     */
    @Override
    public void handleResult(BaseModel baseModel) {
        Intrinsics.checkNotNullParameter(baseModel, "result");
    }

    /**
     * Returns the same instance on every call, so all observers share it.
     */
    @Override
    public p_2<BaseModel> getModelLiveData() {
        return this.result;
    }
}
