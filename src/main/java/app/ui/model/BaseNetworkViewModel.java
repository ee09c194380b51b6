package app.ui.model;

import ui.update.UIUpdate;
import app.network.api.ResultListener;
import app.session2.NetworkUtils;

import app.util.helpers.a;
import app.support.k_2;

import m.a.i0;
import m.a.o_2;
import m.a.z;

import org.pelrirel.balootmasters.base.model.BaseCRViewModel$cancelSearch$1;
import org.pelrirel.balootmasters.common.model.SearchingModel;
import org.pelrirel.balootmasters.game.service.GameService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager$call$1;
import org.pelrirel.balootmasters.service.comunication.SystemMessage;

public abstract class BaseNetworkViewModel<M extends BaseModel> extends BaseViewModel<M> implements ResultListener {

    /**
     * Job backing viewScope; viewScope is i0.b plus this job.
     */
    public final o_2 job = k_2.b(null, 1);
    public final z viewScope = k_2.a(
            i0.b.plus(job));

    @Override
    public void onSuccess(BaseModel result) {
        SystemMessage[] systemMessages;
        if (result.hasSystemMessage() && (systemMessages = result.getSystemMessages()) != null) {
            for (SystemMessage systemMessage : systemMessages) {
                // message types are matched by ordinal
                switch (systemMessage.getType().ordinal()) {
                    // Each matched case returns at once: remaining messages and handleResult are
                    // skipped.
                    case 3:
                        eventLiveData.i(new UIUpdate<>(1001, systemMessage, null, 4));
                        return;
                    case 4:
                        a.a0(1006, null, null, 6, eventLiveData);
                        return;
                    case 6:
                        a.a0(1007, null, null, 6, eventLiveData);
                        return;
                    case 10:
                        eventLiveData.i(new UIUpdate<>(1011, systemMessage, null, 4));
                        return;
                    case 11:
                        eventLiveData.i(new UIUpdate<>(1012, systemMessage, null, 4));
                        return;
                    case 12:
                        a.a0(1005, null, null, 6, eventLiveData);
                        return;
                    case 13:
                        eventLiveData.i(new UIUpdate<>(1013, systemMessage, null, 4));
                        return;
                    // Only the default case keeps looping; handleResult runs only if every message
                    // lands here.
                    default:
                        eventLiveData.i(new UIUpdate<>(1010, systemMessage, null, 4));
                        clearEvent();
                        break;
                }
            }
        }
        handleResult(result);
    }

    @Override
    public void onError(String error) {
        // "EMPTY" with no connection becomes event 1008; "EMPTY" while connected goes to showError
        // like any other error.
        if ("EMPTY".equals(error) && !isNetworkAvailable()) {
            a.a0(1008, null, null, 6, eventLiveData);
            clearEvent();
            return;
        }
        showError(error);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected();
    }

    @Override
    public void onRequestStarted() {
        loadingLiveData.i(Boolean.TRUE);
    }

    @Override
    public void onRequestFinished() {
        loadingLiveData.i(Boolean.FALSE);
    }

    public void showError(String error) {
        a.a0(1004, null, error, 2, eventLiveData);
        clearEvent();
    }

    public abstract void handleResult(BaseModel result);

    public final void handleSearchResult(SearchingModel result) {
        if (!result.hasError() && result.hasSuccess()) {
            // Only a wait time above 2 posts event 1003; a value of 2 or less posts nothing.
            if (result.getWaitTime() > 2) {
                eventLiveData.i(new UIUpdate<>(1003, result, null, 4));
            }
        } else {
            a.a0(1002, null, null, 6, eventLiveData);
            // cancel the search on the server
            BaseCRViewModel$cancelSearch$1 cancelCall = BaseCRViewModel$cancelSearch$1.f;
            // Loading is set to true before the cancel call is launched in viewScope.
            onRequestStarted();
            k_2.D0(viewScope, null, null, new NetworkManager$call$1(cancelCall, GameService.class, this, null, null), 3, null);
        }
        // Runs in both branches, so any event posted above is immediately followed by null.
        clearEvent();
    }

    @Override
    public void s() {
        job.i(null);
        k_2.j(viewScope,null,1);
    }
}
