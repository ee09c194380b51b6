package org.pelrirel.balootmasters.game.model;

import kotlin.NoWhenBranchMatchedException;

/**
 * The four seats as placed around the table on screen.
 */
public enum PlayerPosition {
    TOP,

    LEFT,

    RIGHT,

    BOTTOM;

    /**
     * Get player poses in Play Order, when player is on this position.
     * @return player poses in Play Order.
     */
    public final PlayerPosition[] getPlayOrder() {
        // Each order starts at this seat and goes around as TOP, LEFT, BOTTOM, RIGHT. A new array
        // is returned on every call, so a caller may change it.
        switch (this) {
            case TOP:
                return new PlayerPosition[]{TOP, LEFT, BOTTOM, RIGHT};
            case LEFT:
                return new PlayerPosition[]{LEFT, BOTTOM, RIGHT, TOP};
            case RIGHT:
                return new PlayerPosition[]{RIGHT, TOP, LEFT, BOTTOM};
            case BOTTOM:
                return new PlayerPosition[]{BOTTOM, RIGHT, TOP, LEFT};
            default:
                // Unreachable for the four constants.
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Get player poses in Deal Order, when player is on this position.
     * @return player poses in Deal Order.
     */
    public final PlayerPosition[] getDealOrder() {
        // Deal order is play order shifted by one: it starts with the next seat and ends with this
        // one. Example: BOTTOM plays BOTTOM, RIGHT, TOP, LEFT and deals RIGHT, TOP, LEFT, BOTTOM.
        switch (this) {
            case TOP:
                return new PlayerPosition[]{LEFT, BOTTOM, RIGHT, TOP};
            case RIGHT:
                return new PlayerPosition[]{TOP, LEFT, BOTTOM, RIGHT};
            case LEFT:
                return new PlayerPosition[]{BOTTOM, RIGHT, TOP, LEFT};
            case BOTTOM:
                return new PlayerPosition[]{RIGHT, TOP, LEFT, BOTTOM};
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
