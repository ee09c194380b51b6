/*
 * Carries a user together with asset and image URLs, an online count, reward, banner, chat,
 * rating, league, room, ban, leaderboard and duel data, and several flags and counts, as a
 * BaseModel. Hand-written equals, hashCode and toString cover the same 25 fields. They compare,
 * hash and print the three array fields by their elements, so equal models always share a hash
 * code.
 */
package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.common.model.LevelUp
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeReward
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Five properties are var: requestUserData, levelUp, leaderboardPopup, duel and newAppRewards.
 * Because equals and hashCode read them, changing one after the model is stored as a hash key or
 * set element leaves it unfindable there.
 */
data class HomeModel(
	val user: User,
	val assetUrl: String?,
	val fbImageUrl: String?,
	val online: Int = 0,
	val dailyReward: DailyReward?,
	val dailyRewardC: DailyRewardConsecutive?,
	val bannersInfo: BannersInfo?,
	val notifications: BadgeAndTab?,
	val chat: Chat?,
	val appRate: Rate?,
	val leagueReward: LeagueReward?,
	var requestUserData: LeagueReward?,
	val askPushPermissions: Boolean,
	val rooms: Array<Room>?,
	val vipLobby: Room?,
	val defaultRoom: Int,
	var levelUp: LevelUp?,
	val trackerEvents: Array<TrackerEvent>?,
	val leagueBadgeCount: Int,
	val banInfo: BanInfo?,
	val onlineUsers: Array<User>?,
	val saf: Boolean,
	var leaderboardPopup: LeaderBoard?,
	var duel: Duel?,
	var newAppRewards: List<RedeemCodeReward>?
) : BaseModel() {
	/**
	 * Checks the fields in declaration order and returns false at the first mismatch; nullable
	 * fields count as equal when both are null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is HomeModel) return false
	
		if (user != other.user) return false
		if (assetUrl != other.assetUrl) return false
		if (fbImageUrl != other.fbImageUrl) return false
		if (online != other.online) return false
		if (dailyReward != other.dailyReward) return false
		if (dailyRewardC != other.dailyRewardC) return false
		if (bannersInfo != other.bannersInfo) return false
		if (notifications != other.notifications) return false
		if (chat != other.chat) return false
		if (appRate != other.appRate) return false
		if (leagueReward != other.leagueReward) return false
		if (requestUserData != other.requestUserData) return false
		if (askPushPermissions != other.askPushPermissions) return false
		// Arrays.equals compares element by element, so two array instances with equal contents
		// match; null matches only null, and an empty array does not match null.
		if (!java.util.Arrays.equals(rooms, other.rooms)) return false
		if (vipLobby != other.vipLobby) return false
		if (defaultRoom != other.defaultRoom) return false
		if (levelUp != other.levelUp) return false
		if (!java.util.Arrays.equals(trackerEvents, other.trackerEvents)) return false
		if (leagueBadgeCount != other.leagueBadgeCount) return false
		if (banInfo != other.banInfo) return false
		if (!java.util.Arrays.equals(onlineUsers, other.onlineUsers)) return false
		if (saf != other.saf) return false
		if (leaderboardPopup != other.leaderboardPopup) return false
		if (duel != other.duel) return false
		// List equality is by content, so the same rewards in the same order are equal even in
		// different list instances.
		if (newAppRewards != other.newAppRewards) return false
	
		return true
	}

	/**
	 * Folds the fields in the same order as equals, multiplying by 31 at each step and letting Int
	 * overflow wrap; a null field adds 0 and a boolean adds 1 or 0. For example, a user hash of 1
	 * with null assetUrl and fbImageUrl gives 31 after the first step and 961 after the second.
	 */
	override fun hashCode(): Int {
		var result = user.hashCode()
		result = 31 * result + (assetUrl?.hashCode() ?: 0)
		result = 31 * result + (fbImageUrl?.hashCode() ?: 0)
		result = 31 * result + online
		result = 31 * result + (dailyReward?.hashCode() ?: 0)
		result = 31 * result + (dailyRewardC?.hashCode() ?: 0)
		result = 31 * result + (bannersInfo?.hashCode() ?: 0)
		result = 31 * result + (notifications?.hashCode() ?: 0)
		result = 31 * result + (chat?.hashCode() ?: 0)
		result = 31 * result + (appRate?.hashCode() ?: 0)
		result = 31 * result + (leagueReward?.hashCode() ?: 0)
		result = 31 * result + (requestUserData?.hashCode() ?: 0)
		result = 31 * result + (if (askPushPermissions) 1 else 0)
		// contentHashCode hashes the elements, so a null array adds 0 while an empty one adds 1,
		// keeping the two apart as equals does.
		result = 31 * result + (rooms?.contentHashCode() ?: 0)
		result = 31 * result + (vipLobby?.hashCode() ?: 0)
		result = 31 * result + defaultRoom
		result = 31 * result + (levelUp?.hashCode() ?: 0)
		result = 31 * result + (trackerEvents?.contentHashCode() ?: 0)
		result = 31 * result + leagueBadgeCount
		result = 31 * result + (banInfo?.hashCode() ?: 0)
		result = 31 * result + (onlineUsers?.contentHashCode() ?: 0)
		result = 31 * result + (if (saf) 1 else 0)
		result = 31 * result + (leaderboardPopup?.hashCode() ?: 0)
		result = 31 * result + (duel?.hashCode() ?: 0)
		result = 31 * result + (newAppRewards?.hashCode() ?: 0)
		return result
	}
	
	/**
	 * Arrays go through contentToString so their elements appear in the text, and a null array
	 * prints as null.
	 */
	override fun toString(): String {
    	return "HomeModel(user=$user, " +
			"assetUrl=$assetUrl, " +
			"fbImageUrl=$fbImageUrl, " +
			"online=$online, " +
			"dailyReward=$dailyReward, " +
			"dailyRewardC=$dailyRewardC, " +
			"bannersInfo=$bannersInfo, " +
			"notifications=$notifications, " +
			"chat=$chat, " +
			"appRate=$appRate, " +
			"leagueReward=$leagueReward, " +
			"requestUserData=$requestUserData, " +
			"askPushPermissions=$askPushPermissions, " +
			"rooms=${rooms?.contentToString()}, " +
			"vipLobby=$vipLobby, " +
			"defaultRoom=$defaultRoom, " +
			"levelUp=$levelUp, " +
			"trackerEvents=${trackerEvents?.contentToString()}, " +
			"leagueBadgeCount=$leagueBadgeCount, " +
			"banInfo=$banInfo, " +
			"onlineUsers=${onlineUsers?.contentToString()}, " +
			"saf=$saf, " +
			"leaderboardPopup=$leaderboardPopup, " +
			"duel=$duel, " +
			"newAppRewards=$newAppRewards)"
	}
}
