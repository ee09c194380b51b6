/*
 * Timer end callback for the tournament info screen: when the BLTTimerTextView it is registered on
 * reports its end, onEnd calls goHome(false) on the TournamentInfoView it was built with.
 */
package app.tournament.info.listener;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.tournament.info.TournamentInfoView;

public final class TournamentInfoDismissListener implements BLTTimerTextView.OnEndListener {
    /**
     * Set once by the constructor and read again on every timer end.
     */
    public final TournamentInfoView infoView;

    public TournamentInfoDismissListener(TournamentInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void onEnd(BLTTimerTextView view) {
        // A null view throws here, so goHome never runs.
        Intrinsics.checkNotNullParameter(view, "view");
        this.infoView.goHome(false);
    }
}
