package redeemcode.viewmodel;

import app.ui.model.BaseNetworkViewModel;

import f.r.p_2;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class RedeemCodeViewModel extends BaseNetworkViewModel<RedeemCodeModel> {

    /**
     * The same instance is returned by getModelLiveData, so results posted here reach its
     * observers.
     */
    public final p_2<RedeemCodeModel> resultLiveData = new p_2();


    @Override
    public void handleResult(BaseModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Results of any other model type are dropped without notice.
        if (result instanceof RedeemCodeModel) {
            resultLiveData.i((RedeemCodeModel) result);
        }
    }


    @Override
    public p_2<RedeemCodeModel> getModelLiveData() {
        return resultLiveData;
    }

}
