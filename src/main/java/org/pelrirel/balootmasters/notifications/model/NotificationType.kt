/*
 * The constants carry no values, so name() and ordinal() are all they offer: renaming a constant
 * changes its name, and inserting or reordering constants shifts the ordinals of those after them.
 */
package org.pelrirel.balootmasters.notifications.model

/**
 * The kinds of notification the adapter shows a row for.
 */
enum class NotificationType {
    ReceivedSystemMessage, ReceivedTournamentEnd, ReceivedLevelUp, ReceivedClubEntry,
    ReceivedFriendRequestAccepted, ReceivedStoreItemOrder, ReceivedUserVipEnding, ReceivedFinalRanking,
    ReceivedNewTournamentStart, ReceivedBasicWinGame, ReceivedUserTrophyCompleted, EverydayReward, GiftUser,
    ReceivedUserFriendRequest, ReceivedClubWeeklyRanking, ReceivedGlobalChatInvitation,
    ReceivedPartnerFriendLvlReward, ReceivedPartnerFriendRegReward, ReceivedAPPRate,
    ReceivedClubPromotedToLeader, ReceivedClubTrophyCompleted, ReceivedClubJoinInvitation,
    ReceivedClubRemoveMember, ReceivedPlayerCommend, ReceivedUserLiked, ReceivedUserDonationGift, CLUB_INVITATION
}
