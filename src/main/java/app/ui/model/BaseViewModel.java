/*
 * Base view model that holds two LiveData channels: one-shot events wrapped in UIUpdate, and a
 * loading flag. Subclasses supply the LiveData for the model. Events are set and then reset to
 * null straight away, so observers react once and a later observer does not receive an old event.
 */
package app.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.update.UIUpdate;

import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.common.model.RequestPermissionData;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class BaseViewModel<M extends BaseModel> extends ViewModel {

    public final MutableLiveData<UIUpdate<BaseModel>> eventLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public abstract MutableLiveData<M> getModelLiveData();

    public final M getModel() {
        // This is an unchecked cast of the current value; it is null until the subclass's LiveData
        // has been given a value.
        return (M)getModelLiveData().getValue();
    }

    /**
     * Each bit of mask replaces one argument. Bit 1 forces type 0, bit 2 drops data, and bit 8
     * cancels clearing. For example, mask 3 with type 1004 posts type 0 with null data; mask 8
     * leaves the event set.
     */
    public static void sendEvent(BaseViewModel viewModel, int eventType,
                                 BaseModel data, String message, boolean clearEvent, int mask,
                                 Object obj) {
        int type = (mask & 1) != 0 ? 0 : eventType;
        BaseModel model = (mask & 2) != 0 ? null : data;
        boolean clear = (mask & 8) != 0 ? false : clearEvent;
        viewModel.eventLiveData.setValue(new UIUpdate<>(type, model, message));
        if (clear) {
            viewModel.eventLiveData.setValue(null);
        }
    }

    public final void clearEvent() {
        eventLiveData.setValue(null);
    }

    public final void requestPermission(String permission, int requestCode) {
        // The permission name and request code travel as the data of event 1009.
        eventLiveData.setValue(new UIUpdate<>(1009, new RequestPermissionData(permission, requestCode), null, 4));
        clearEvent();
    }

    public final void requestRefresh() {
        AppUtils.postModelResponse(999, null, null, 6, eventLiveData);
        clearEvent();
    }
}
