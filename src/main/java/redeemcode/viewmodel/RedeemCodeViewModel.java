/*
 * Runs the redeem-code request and publishes its outcome: redeemCode issues the call through
 * NetworkManager with this view model as receiver, and handleResult posts any RedeemCodeModel to
 * resultLiveData, which getModelLiveData exposes.
 */
package redeemcode.viewmodel;

import app.ui.model.BaseNetworkViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeCall;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeModel;
import org.pelrirel.balootmasters.redeemcode.service.RedeemCodeService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class RedeemCodeViewModel extends BaseNetworkViewModel<RedeemCodeModel> {

    public final MutableLiveData<RedeemCodeModel> resultLiveData = new MutableLiveData();


    @Override
    public void handleResult(BaseModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Results of any other BaseModel type are ignored and the LiveData keeps its last value.
        if (result instanceof RedeemCodeModel) {
            // setValue is LiveData's main-thread update; calling it from another thread throws.
            resultLiveData.setValue((RedeemCodeModel) result);
        }
    }


    /** Sends the promo code; the result reaches handleResult. */
    public final void redeemCode(String code) {
        onRequestStarted();
        NetworkManager.INSTANCE.call(viewScope, RedeemCodeService.class, new RedeemCodeCall(code), this, null);
    }

    @Override
    public MutableLiveData<RedeemCodeModel> getModelLiveData() {
        return resultLiveData;
    }

}
