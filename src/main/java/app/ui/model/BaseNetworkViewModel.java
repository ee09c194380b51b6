/*
 * Base view model for screens that make network calls, and the ResultListener those calls report
 * to. A successful response is checked for system messages first. Some message types become UI
 * events and end the handling there; otherwise the response goes to the subclass through
 * handleResult. Errors are turned into event codes, and the loading flag is switched through
 * show/hide. A failed search sends a cancel-search call on viewScope with this object as the
 * listener, so that call's reply comes back through onSuccess or onError.
 */
package app.ui.model;

import ui.update.UIUpdate;
import app.network.api.ResultListener;
import app.session2.NetworkUtils;

import app.util.helpers.AppUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import org.pelrirel.balootmasters.base.model.BaseCRViewModelCancelSearch;
import org.pelrirel.balootmasters.common.model.SearchingModel;
import org.pelrirel.balootmasters.game.service.GameService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.service.comunication.SystemMessage;

public abstract class BaseNetworkViewModel<M extends BaseModel> extends BaseViewModel<M> implements ResultListener {

    /**
     * Job backing viewScope; viewScope is Dispatchers.Main plus this job.
     */
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
    /**
     * The cancel-search call runs in this scope, so onCleared stops it when the view model is
     * cleared.
     */
    public final CoroutineScope viewScope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getMain().plus(job));

    /**
     * Suppose the messages have type ordinals 0 and then 4. The first posts 1010 and is cleared,
     * and the loop goes on. The second posts 1006 and returns, so handleResult is not called.
     * Every message of an unmatched type posts its own 1010 event.
     */
    @Override
    public void onSuccess(BaseModel result) {
        SystemMessage[] systemMessages;
        // The array is read only when hasSystemMessage is true. A null array skips straight to
        // handleResult.
        if (result.hasSystemMessage() && (systemMessages = result.getSystemMessages()) != null) {
            // Ordinals follow the order in which the enum constants are declared, so reordering
            // SystemMessage types changes which case each type reaches.
            for (SystemMessage systemMessage : systemMessages) {
                // message types are matched by ordinal
                switch (systemMessage.getType().ordinal()) {
                    case 3:
                        eventLiveData.setValue(new UIUpdate<>(1001, systemMessage, null, 4));
                        return;
                    case 4:
                        AppUtils.postModelResponse(1006, null, null, 6, eventLiveData);
                        return;
                    case 6:
                        AppUtils.postModelResponse(1007, null, null, 6, eventLiveData);
                        return;
                    case 10:
                        eventLiveData.setValue(new UIUpdate<>(1011, systemMessage, null, 4));
                        return;
                    case 11:
                        eventLiveData.setValue(new UIUpdate<>(1012, systemMessage, null, 4));
                        return;
                    case 12:
                        AppUtils.postModelResponse(1005, null, null, 6, eventLiveData);
                        return;
                    case 13:
                        eventLiveData.setValue(new UIUpdate<>(1013, systemMessage, null, 4));
                        return;
                    default:
                        eventLiveData.setValue(new UIUpdate<>(1010, systemMessage, null, 4));
                        // Setting null right after the event means an observer that subscribes
                        // later does not get this stale update replayed.
                        clearEvent();
                        break;
                }
            }
        }
        // Reached only when no matched case returned early.
        handleResult(result);
    }

    @Override
    public void onError(String error) {
        // The error goes to 1008 only when it is exactly "EMPTY" and there is no connection.
        // "EMPTY" while connected goes to showError and posts 1004 with "EMPTY" as its message.
        if ("EMPTY".equals(error) && !isNetworkAvailable()) {
            AppUtils.postModelResponse(1008, null, null, 6, eventLiveData);
            clearEvent();
            return;
        }
        showError(error);
    }

    /**
     * It is public and not final, so a subclass can replace the connectivity check that onError
     * uses.
     */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected();
    }

    @Override
    public void showLoading() {
        // LiveData.setValue must be called on the main thread, so showLoading and hideLoading have
        // to be called there too.
        onRequestStarted();
    }

    public void onRequestStarted() {
        loadingLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public void hideLoading() {
        onRequestFinished();
    }

    public void onRequestFinished() {
        loadingLiveData.setValue(Boolean.FALSE);
    }

    public void showError(String error) {
        // Event 1004 carries the error text as its message.
        AppUtils.postModelResponse(1004, null, error, 2, eventLiveData);
        clearEvent();
    }

    public abstract void handleResult(BaseModel result);

    /**
     * On success, only a wait time above 2 posts 1003: a wait of 3 posts it, a wait of 2 does not.
     * On error, or when success is missing, it posts 1002, turns on loading and asks the server to
     * cancel. clearEvent runs in both branches, even when nothing was posted.
     */
    public final void handleSearchResult(SearchingModel result) {
        if (!result.hasError() && result.hasSuccess()) {
            if (result.getWaitTime() > 2) {
                eventLiveData.setValue(new UIUpdate<>(1003, result, null, 4));
            }
        } else {
            AppUtils.postModelResponse(1002, null, null, 6, eventLiveData);
            // cancel the search on the server
            BaseCRViewModelCancelSearch cancelCall = BaseCRViewModelCancelSearch.Companion.getCancelSearchAction();
            onRequestStarted();
            // Because this object is the listener, the cancel reply goes through onSuccess or
            // onError like any other call.
            NetworkManager.INSTANCE.call(viewScope, GameService.class, cancelCall, this, null);
        }
        clearEvent();
    }

    @Override
    public void onCleared() {
        // viewScope wraps the same job, so both calls cancel the same coroutines.
        job.cancel(null);
        CoroutineScopeKt.cancel(viewScope, null);
    }
}
