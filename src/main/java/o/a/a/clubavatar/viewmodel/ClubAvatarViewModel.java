/*
 * Tab view model whose model LiveData is the result field. handleResult only rejects null and
 * never posts to result, so observers receive only values set elsewhere.
 */
package o.a.a.clubavatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubAvatarViewModel extends TabViewModel<BaseModel> {
    public final MutableLiveData<BaseModel> result = new MutableLiveData<>();

    @Override
    public void handleResult(BaseModel baseModel) {
        Intrinsics.checkNotNullParameter(baseModel, "result");
    }

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return this.result;
    }
}
