/*
 * Holds one club ranking result: ranked clubs, the caller's own club, paging info and weekly
 * rewards, all fixed at construction. AllTimeTab passes null for weeklyRewards and WeeklyTab
 * passes null for pageInfo.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model;

import androidx.annotation.Keep;

import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.common.model.PageInfo;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

@Keep
public class ClubRankingModel extends BaseModel {

	public final Club[] leaderboard;
	/**
	 * Filled from the constructor's myClub argument; getters return the same references without
	 * copying.
	 */
	public final Club myInfo;
	public final PageInfo pageInfo;
	public final WeekReward[] weeklyRewards;

	public ClubRankingModel(Club[] leaderboard, Club myClub, PageInfo pageInfo, WeekReward[] weeklyRewards) {
		this.leaderboard = leaderboard;
		myInfo = myClub;
		this.pageInfo = pageInfo;
		this.weeklyRewards = weeklyRewards;
	}

	public final Club[] getLeaderboard() {
		return leaderboard;
	}

	public final Club getMyInfo() {
		return myInfo;
	}

	public final PageInfo getPageInfo() {
		return pageInfo;
	}

	public final WeekReward[] getWeeklyRewards() {
		return weeklyRewards;
	}
}
