/*
 * Runs the cache cleaner when executed, so clearing caches can be handed to any executor or thread
 * as a task.
 */
package app.migration2;

import app.migration2.cache.CacheCleaner;

public final class CacheClearTask implements Runnable {
	@Override
	public void run() {
		CacheCleaner.clear();
	}
}
