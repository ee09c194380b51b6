package h.b;

import android.view.View;

import h.b.k0.o0.h.a;

public class f_2 implements View.OnClickListener {
    public final g_2 f;

    public f_2(g_2 button) {
        this.f = button;
    }

    @Override
    public void onClick(View v) {
        // g_2.a runs first, then at most one delegate receives the click, and b's listener takes
        // priority over c's.
        if (a.b(this)) {
            return;
        }
        try {
            g_2.a(this.f, this.f.getContext());
            if (g_2.b(this.f) != null) {
                g_2.b(this.f).onClick(v);
            } else if (g_2.c(this.f) != null) {
                g_2.c(this.f).onClick(v);
            }
        } catch (Throwable th) {
            a.a(th, this);
        }
    }
}
