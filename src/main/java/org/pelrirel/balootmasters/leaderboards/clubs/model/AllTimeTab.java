/*
 * All-time club ranking: passes the leaderboard, own club and paging info up and leaves
 * weeklyRewards null, so callers must check it for null.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model;

import androidx.annotation.Keep;

import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.common.model.PageInfo;

@Keep
public final class AllTimeTab extends ClubRankingModel {

	public AllTimeTab(Club[] leaderboard, Club myClub, PageInfo pageInfo) {
		super(leaderboard, myClub, pageInfo, null);
	}
}
