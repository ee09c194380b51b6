/*
 * A task whose run method does nothing, for callers that need a runnable with no effect.
 */
package app.migration2;

public final class EmptyTask implements Runnable {
	@Override
	public void run() {
	}
}
