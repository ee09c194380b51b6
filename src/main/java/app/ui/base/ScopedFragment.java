/*
 * Supplies a coroutine scope on the main dispatcher for dialog fragments, tied to a supervisor
 * job. When the view is destroyed, every coroutine started in viewScope is cancelled while the job
 * itself stays active, so the same scope can be used again when a new view is created.
 */
package app.ui.base;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.SupervisorKt;

public abstract class ScopedFragment extends BaseDialogFragment {

    /**
     * Job backing {@link #viewScope}
     */
    public final CompletableJob scope = SupervisorKt.SupervisorJob(null);

    /**
     * viewScope is built from Dispatchers.Main plus scope, so it shares scope's job.
     */
    public final CoroutineScope viewScope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getMain().plus(scope));

    @Override
    public void onDestroyView() {
        // Only the children are cancelled, not the job, so viewScope stays usable. Cancelling
        // before super.onDestroyView tells running coroutines to stop before the base class tears
        // down the view.
        JobKt.cancelChildren(scope, (CancellationException) null);
        super.onDestroyView();
    }
}
