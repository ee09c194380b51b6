/* Stand-in for the support SDK's response callback: only the members the app's copy calls. */
package app.support.common;

public interface ResponseCallback {
    void onSuccess(Object data);

    void onFailure(Object error);
}
