package app.session2;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.pelrirel.balootmasters.common.model.User;

public final class AnalyticsTracker {

    /**
     * Does nothing for a null activity. User values are read from UserSession at call time, so
     * call it after the session is filled.
     */
    public static final void initTracking(Activity activity) {
        if (activity != null) {
            h.d.l_2.b userBuilder = new h.d.l_2.b(UserSession.userId, null);
            userBuilder.c = UserSession.userName;
            h.d.l_2 supportUser = userBuilder.a();
            // The login step and the final show step each run only when this check passes;
            // otherwise nothing is posted.
            if (h.d.k1.d.a()) {
                h.d.k1.j.a mainThread = h.d.k1.j.b.a;
                h.d.i_2 loginTask = new h.d.i_2(supportUser);
                ((h.d.k1.j.e_2) mainThread).c.post(loginTask);
            }
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("userID", UserSession.userId);
            attributes.put("userName", UserSession.userName);
            User user = UserSession.user;
            // Level and LTV fall back to 0 when there is no user yet.
            attributes.put("level", user == null ? 0 : user.getLevel());
            User ltvUser = UserSession.user;
            int ltv;
            if (ltvUser == null) {
                ltv = 0;
            } else {
                ltv = Integer.valueOf(ltvUser.getLtv());
            }
            // LTV also picks the tag below. 1–100 is vip1, 101–500 vip2, up to 20001–50000 vip7,
            // and above that "top vip". Zero or negative LTV adds no tag.
            attributes.put("LTV", ltv);
            // Paying users are tagged with a VIP tier by their lifetime value.
            h.d.j1.o_2 metadata = ltv > 0
                    ? new h.d.j1.o_2(attributes,
                    new String[]{(1 <= ltv && ltv <= 100) ? "vip1"
                    : (101 <= ltv && ltv <= 500) ? "vip2"
                    : (501 <= ltv && ltv <= 2000) ? "vip3"
                    : (2001 <= ltv && ltv <= 5000) ? "vip4"
                    : (5001 <= ltv && ltv <= 10000) ? "vip5"
                    : (10001 <= ltv && ltv <= 20000) ? "vip6"
                    : (20001 <= ltv && ltv <= 50000) ? "vip7" : "top vip"})
                    : new h.d.j1.o_2(attributes);
            Integer defaultOption = h.d.j1.w.a.a;
            Map<String, Object> config = h.d.j1.i0.a.b(new h.d.j1.b(defaultOption, false, false, false, null, false,
                    false, false, null, null, metadata, 0, false, false, null, null));
            if (h.d.k1.d.a()) {
                h.d.k1.j.a mainThread = h.d.k1.j.b.a;
                h.d.j1.s showTask = new h.d.j1.s(activity, config);
                h.d.k1.j.e_2 handler = (h.d.k1.j.e_2) mainThread;
                h.d.k1.j.c postTask = new h.d.k1.j.c(handler, showTask);
                handler.c.post(postTask);
            }
        }
    }
}
