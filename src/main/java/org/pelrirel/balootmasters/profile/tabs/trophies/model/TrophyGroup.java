package org.pelrirel.balootmasters.profile.tabs.trophies.model;

import h.c.c.y.b;

/**
 * Tag values are all distinct and fall into three blocks. 1001–1010 holds the GAME constants,
 * 2001–2010 the SOCIAL constants and 3001–3005 the MISC constants. A new constant should take an
 * unused value in its block.
 */
public enum TrophyGroup {
    @b("1001")
    GROUP_GAME_PLAY_ANY,
    @b("1002")
    GROUP_GAME_PLAY_BEGINNER,
    @b("1003")
    GROUP_GAME_PLAY_ADVANCED,
    @b("1004")
    GROUP_GAME_PLAY_PRO,
    @b("1005")
    GROUP_GAME_PLAY_VIP,
    @b("1006")
    GROUP_GAME_PLAY_TOTAL,
    @b("1007")
    GROUP_GAME_REACH_LEVEL,
    @b("1008")
    GROUP_GAME_WIN_VIP,
    @b("1009")
    GROUP_GAME_WIN_LEAGUE_GAME,
    @b("1010")
    GROUP_GAME_WIN_LEAGUE,
    @b("2001")
    GROUP_SOCIAL_UPLOAD_AVATAR,
    @b("2002")
    GROUP_SOCIAL_UPLOAD_GALLERY,
    @b("2003")
    GROUP_SOCIAL_CONNECT_ACCOUNT,
    @b("2004")
    GROUP_SOCIAL_ADD_FRIEND,
    @b("2005")
    GROUP_SOCIAL_SEND_GLOBAL,
    @b("2006")
    GROUP_SOCIAL_CREATE_PUBLIC,
    @b("2007")
    GROUP_SOCIAL_SEND_PRIVATE,
    @b("2008")
    GROUP_SOCIAL_LIKE,
    @b("2009")
    GROUP_SOCIAL_SEND_GIFT,
    @b("2010")
    GROUP_SOCIAL_JOIN_CLUB,
    @b("3001")
    GROUP_MISC_DONATE_DIAMONDS,
    @b("3002")
    GROUP_MISC_BUY_PROMO,
    @b("3003")
    GROUP_MISC_LOGIN,
    @b("3004")
    GROUP_MISC_DONATE_RUBIES,
    @b("3005")
    GROUP_MISC_DONATE_VIP
}
