package app.club.info;

import f.r.p_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubInfoViewModel extends TabViewModel<BaseModel> {

    public static Integer cachedClubId = null;
    public final p_2<BaseModel> liveData = new p_2<>();

    @Override
    public p_2<BaseModel> getModelLiveData() {
        return liveData;
    }

    @Override
    public void handleResult(BaseModel result) {
        // Rejects a null result and does nothing more; liveData is not updated here.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
