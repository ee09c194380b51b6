/*
 * Gives the tab base class its LiveData of BaseModel through getModelLiveData.
 */
package conversation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ConversationViewModel extends TabViewModel<BaseModel> {
    public final MutableLiveData<BaseModel> resultLiveData = new MutableLiveData<>();

    @Override
    public void handleResult(BaseModel result) {
        // Null results are rejected here; non-null results are not posted to resultLiveData, so
        // observers get no value from this method.
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return this.resultLiveData;
    }
}
