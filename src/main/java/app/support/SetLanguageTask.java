/*
 * Runnable that logs the requested language and then passes it unchanged to the shared bridge.
 */
package app.support;

import app.util.helpers.AppUtils;

public final class SetLanguageTask implements Runnable {
	public final String language;

	public SetLanguageTask(String language){
		this.language = language;
	}

	@Override
	public void run() {
		// Logging comes before the bridge call, so the message is written even if setLanguage
		// throws.
		StringUtils.log("Helpshift_CoreInternal", AppUtils.newBuilderFromString("Setting SDK language : ").append(language).toString(), null, null);
		StringUtils.bridge.setLanguage(language);
	}
}
