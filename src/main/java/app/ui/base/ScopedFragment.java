package app.ui.base;

import app.support.k_2;

import m.a.i0;
import m.a.o_2;
import m.a.z;

public abstract class ScopedFragment extends BaseDialogFragment {

    /**
     * Job backing {@link #viewScope}
     */
    public final o_2 scope = k_2.b(null, 1);

    /**
     * viewScope is built from i0.b plus scope, so it shares scope's job.
     */
    public final z viewScope = k_2.a(
            i0.b.plus(scope));

    @Override
    public void X1() {
        k_2.k(scope,null,1,null);
        super.X1();
    }
}
