package h.b;

import com.facebook.AccessToken;

import h.b.k0.o0.h.a;

/**
 * When a.b(this) is true nothing runs. Otherwise, anything thrown by g.b(f) goes to a.a instead of
 * escaping run().
 */
public class b implements Runnable {
    public final c g;
    public final AccessToken.b f;

    public b(c target, AccessToken.b request) {
        this.g = target;
        this.f = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!a.b(this)) {
            try {
                this.g.b(this.f);
            } catch (Throwable th) {
                a.a(th, this);
            }
        }
    }
}
