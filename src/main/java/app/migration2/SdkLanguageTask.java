/*
 * Saves or clears the SDK language override in the config metadata store.
 */
package app.migration2;

import app.migration2.storage.MetaDataStore;
import app.support.SdkSession;
import app.support.component.ComponentRegistry;

public final class SdkLanguageTask implements Runnable {

	public final String language;

	public SdkLanguageTask(String language) {
		this.language = language;
	}

	@Override
	public void run() {
		MetaDataStore metaDataStorage = ((SdkSession) ComponentRegistry.sdkSession).configManager.metaDataStore;

		// A null language removes the "sdkLanguage" entry instead of storing null, so readers fall
		// back to their default.
		if (language == null) {
            metaDataStorage.store.remove("sdkLanguage");
        } else {
            metaDataStorage.store.set("sdkLanguage", language);
        }
	}
}
