/*
 * Sends the tournament info view home when a BLTTimerTextView finishes by calling goHome(false) on
 * the view captured at construction, which is the same action TournamentInfoDismissListener takes.
 */
package app.tournament.info.listener;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.tournament.info.TournamentInfoView;

public final class TournamentInfoPopListener implements BLTTimerTextView.OnEndListener {
    public final TournamentInfoView infoView;

    public TournamentInfoPopListener(TournamentInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void onEnd(BLTTimerTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.infoView.goHome(false);
    }
}
