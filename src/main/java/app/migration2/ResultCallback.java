/*
 * Callback that receives an integer result code, such as the review dialog's outcome.
 */
package app.migration2;

public interface ResultCallback {
    void onResult(int result);
}
