/*
 * Opens the conversation screen from a host activity. It copies the config, logs it, and builds an
 * intent for the parent support activity in conversation mode. The intent carries the config as
 * extras, without the contact-us keys, plus full-screen and root flags. It then starts that
 * activity.
 */
package app.migration2;

import android.app.Activity;
import android.content.Intent;

import com.helpshift.support.activities.ParentActivity;

import app.support.SdkUtils;
import app.support.logger.model.LogExtra;

import java.util.HashMap;
import java.util.Map;

public final class ShowConversationTask implements Runnable {

	public final Activity activity;
	public final Map config;

	public ShowConversationTask(Activity activity, Map config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public void run() {
		final Activity hostActivity = activity;
		// The config is copied so that later changes to the caller's map do not affect this task.
		final Map config = new HashMap(this.config);
		SdkUtils.logDebug("Helpshift_SupportInter", "Show conversation : ", null,
				SdkUtils.logger != null ? new LogExtra("Config", config) : null);

		Intent intent = new Intent(hostActivity, ParentActivity.class);
		// Support mode 1 selects the conversation screen in the parent activity.
		intent.putExtra("support_mode", 1);
        intent.putExtra("decomp", true);

        Map extraConfigParams = new HashMap(config);
        // The contact-us keys are left out of this intent's extras, so the conversation screen
        // does not receive those settings.
        extraConfigParams.remove("enableContactUs");
        extraConfigParams.remove("customContactUsFlows");
        intent.putExtras(ConfigUtil.toBundle(extraConfigParams));
        // The full-screen state is taken from the host activity, so the new screen can match it.
        intent.putExtra("showInFullScreen", SdkUtils.isFullScreen(hostActivity));

        intent.putExtra("isRoot", true);
        intent.putExtra("search_performed", false);

        hostActivity.startActivity(intent);
	}
}
