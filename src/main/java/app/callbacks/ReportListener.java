/*
 * Callback reporting an outcome flag, an error message and an untyped result.
 */
package app.callbacks;

public interface ReportListener {
	public void report(boolean val, String errorMessage, Object data);
}
