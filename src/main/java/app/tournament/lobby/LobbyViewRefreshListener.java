/*
 * Timer end callback for the weekly lobby: when the BLTTimerTextView finishes, onEnd null-checks
 * it and calls onRefresh on the LobbyView passed at construction.
 */
package app.tournament.lobby;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.tournament.weekly.lobby.LobbyView;

public final class LobbyViewRefreshListener implements BLTTimerTextView.OnEndListener {
    public final LobbyView lobbyView;

    public LobbyViewRefreshListener(LobbyView lobbyView) {
        this.lobbyView = lobbyView;
    }

    @Override
    public void onEnd(BLTTimerTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.lobbyView.onRefresh();
    }
}
