/*
 * On timer end, reloads the tournament info screen: onEnd null-checks the timer argument, then
 * calls onRefresh on the TournamentInfoView given to the constructor.
 */
package app.tournament.info.listener;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.tournament.info.TournamentInfoView;

public final class TournamentInfoRefreshListener implements BLTTimerTextView.OnEndListener {
    public final TournamentInfoView infoView;

    public TournamentInfoRefreshListener(TournamentInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void onEnd(BLTTimerTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.infoView.onRefresh();
    }
}
