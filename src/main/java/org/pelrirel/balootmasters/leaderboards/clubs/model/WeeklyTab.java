/*
 * Weekly club ranking: keeps the leaderboard, own club and weekly rewards but passes null for
 * pageInfo, so getPageInfo returns null.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model;

import androidx.annotation.Keep;

import org.pelrirel.balootmasters.common.model.Club;

@Keep
public final class WeeklyTab extends ClubRankingModel {

	public WeeklyTab(Club[] leaderboard, Club myClub, WeekReward[] weeklyRewards) {
		super(leaderboard, myClub, null, weeklyRewards);
	}
}
