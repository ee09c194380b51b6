/*
 * Defines the operations the support tasks call on the shared bridge instance: synchronous and
 * asynchronous start, readiness and enablement checks, language setting, and conversation, message
 * and intent handling.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public interface SupportBridge {

	boolean handleMessage(HelpshiftUser user);

	void start(Application app, String appId, String domain, String apiKey, Map<String, Object> config);

	boolean isEnabled();

	void showConversation(Context applicationContext, String object);

	void setLanguage(String language);

	boolean isReady();

	void handleIntent(Context context, Intent intent);

	void startAsync(Application application, String appId, String appSignature, String domain, Map<String, Object> config);
}
