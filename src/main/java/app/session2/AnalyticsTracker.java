/*
 * Builds a support-desk user from the current session and logs it in, then gathers session
 * attributes (id, name, level, lifetime value) into Helpshift metadata and opens a conversation
 * screen for the given activity. The login task and the conversation task are both posted to the
 * handler executor. Each is posted only when HelpshiftContext.verifyInstall() passes, but the
 * metadata is built either way. All values are read from the static UserSession fields at call
 * time, and a null activity makes the call do nothing.
 */
package app.session2;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.pelrirel.balootmasters.common.model.User;
import app.support.HelpshiftUser;
import app.support.LoginRunnable;
import com.helpshift.support.Metadata;
import com.helpshift.support.ApiConfig;
import com.helpshift.util.HelpshiftContext;
import com.helpshift.util.concurrent.ApiExecutor;
import com.helpshift.util.concurrent.ApiExecutorFactory;
import app.migration2.ShowConversationTask;

public final class AnalyticsTracker {

    public static final void initTracking(Activity activity) {
        if (activity != null) {
            // The second builder argument is left null, so the user is identified only by the
            // session id and display name.
            HelpshiftUser.Builder userBuilder = new HelpshiftUser.Builder(UserSession.userId, null);
            userBuilder.name = UserSession.username;
            HelpshiftUser supportUser = userBuilder.build();
            if (HelpshiftContext.verifyInstall()) {
                ApiExecutor mainThread = ApiExecutorFactory.getHandlerExecutor();
                LoginRunnable loginTask = new LoginRunnable(supportUser);
                mainThread.runAsync(loginTask);
            }
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("userID", UserSession.userId);
            attributes.put("userName", UserSession.username);
            User user = UserSession.user;
            // A missing session user reports level 0 and, below, an LTV of 0, so no VIP tag is
            // attached for it.
            attributes.put("level", user == null ? 0 : user.getLevel());
            User ltvUser = UserSession.user;
            int ltv;
            if (ltvUser == null) {
                ltv = 0;
            } else {
                ltv = Integer.valueOf(ltvUser.getLtv());
            }
            // Worked tiers: an LTV of 250 falls in 101..500 and is tagged vip2. 60000 passes every
            // bound and becomes top vip. 0 takes the untagged branch.
            attributes.put("LTV", ltv);
            // Paying users are tagged with a VIP tier by their lifetime value.
            Metadata metadata = ltv > 0
                    ? new Metadata(attributes,
                    new String[]{(1 <= ltv && ltv <= 100) ? "vip1"
                    : (101 <= ltv && ltv <= 500) ? "vip2"
                    : (501 <= ltv && ltv <= 2000) ? "vip3"
                    : (2001 <= ltv && ltv <= 5000) ? "vip4"
                    : (5001 <= ltv && ltv <= 10000) ? "vip5"
                    : (10001 <= ltv && ltv <= 20000) ? "vip6"
                    : (20001 <= ltv && ltv <= 50000) ? "vip7" : "top vip"})
                    : new Metadata(attributes);
            Map<String, Object> config = new ApiConfig.Builder().setCustomMetadata(metadata).build().toMap();
            if (HelpshiftContext.verifyInstall()) {
                ApiExecutor mainThread = ApiExecutorFactory.getHandlerExecutor();
                ShowConversationTask showTask = new ShowConversationTask(activity, config);
                mainThread.runAsync(showTask);
            }
        }
    }
}
