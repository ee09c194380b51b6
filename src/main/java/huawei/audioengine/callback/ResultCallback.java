/*
 * Callback that receives a single integer result code.
 */
package huawei.audioengine.callback;

public interface ResultCallback {
    void onResult(int code);
}
