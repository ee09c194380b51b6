/*
 * Handles clicks on a FacebookButtonBase by running the button's own click step with its context
 * and then passing the click to a delegate listener, all inside a crash-shield guard.
 */
package h.b;

import android.view.View;

import com.facebook.FacebookButtonBase;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public class f_2 implements View.OnClickListener {
    public final FacebookButtonBase f;

    public f_2(FacebookButtonBase button) {
        this.f = button;
    }

    @Override
    public void onClick(View v) {
        // FacebookButtonBase.a runs first, then at most one delegate receives the click, and b's
        // listener takes priority over c's.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            // When CrashShieldHandler marks this listener as crashing, the click is ignored
            // entirely.
            return;
        }
        try {
            FacebookButtonBase.a(this.f, this.f.getContext());
            if (FacebookButtonBase.b(this.f) != null) {
                FacebookButtonBase.b(this.f).onClick(v);
            } else if (FacebookButtonBase.c(this.f) != null) {
                FacebookButtonBase.c(this.f).onClick(v);
            }
        } catch (Throwable th) {
            // Any Throwable goes to CrashShieldHandler instead of propagating out of the view's
            // click dispatch.
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
