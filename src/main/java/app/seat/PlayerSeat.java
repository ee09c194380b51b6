/*
 * Holds one table seat: its fixed position, the seated user, and the order, team, ready and dealer
 * flags.
 */
package app.seat;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.game.model.PlayerPosition;

public final class PlayerSeat {
    public final PlayerPosition position;

    public User user;
    public int order;
    public boolean isReady;
    public boolean isDealer;
    public String team = "";

    public PlayerSeat(PlayerPosition position) {
        this.position = position;
    }

    /**
     * A null user clears user but keeps the earlier order and team. A null team from the user
     * becomes "".
     */
    public void updateUser(User user) {
        this.user = user;
        if (user != null) {
            order = user.getOrder();
            team = user.getTeam() != null ? user.getTeam() : "";
        }
    }
}
