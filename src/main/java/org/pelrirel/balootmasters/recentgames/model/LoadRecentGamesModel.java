/*
 * Wraps an array of RecentGame entries in a BaseModel; the getter returns the same array reference
 * the constructor received.
 */
package org.pelrirel.balootmasters.recentgames.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public class LoadRecentGamesModel extends BaseModel {
    public final RecentGame[] history;

    public LoadRecentGamesModel(RecentGame[] history) {
        this.history = history;
    }

    public final RecentGame[] getHistory() {
        return this.history;
    }
}
