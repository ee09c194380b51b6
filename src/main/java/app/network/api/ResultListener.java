/*
 * Callbacks that show and hide loading and then deliver a success model or error text.
 */
package app.network.api;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public interface ResultListener {
    void showLoading();
    void hideLoading();
    void onSuccess(BaseModel result);
    void onError(String content);
}
