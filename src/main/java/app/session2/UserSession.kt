package app.session2

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.dalvarex.model.InviteData

/**
 * State of the signed-in session: the current user with the fields taken from it, the login
 * credentials, and the flags ActivityViewModel sets from the config response.
 */
object UserSession {
    @JvmField var user: User? = null
    @JvmField var userId: String = ""
    @JvmField var clubId: Int? = null
    @JvmField var username: String = ""
    @JvmField var authToken: String = ""
    @JvmField var isLoggedIn: Boolean = false
    @JvmField var inviteData: InviteData? = null
    // Global-chat mute end (seconds) and the level chat needs.
    @JvmField var lastSyncTime: Long = 0L
    @JvmField var pageSize: Int = 0
    // Cleared once a chat load-time report has been accepted.
    @JvmField var isChatEnabled: Boolean = true

    // Config flags; the defaults are the ones ActivityViewModel uses for missing values.
    @JvmField var showGlobalChat: Boolean = true
    @JvmField var showForum: Boolean = true
    @JvmField var showGlobalChatHome: Boolean = true
    @JvmField var showAfeatures: Boolean = false
    @JvmField var showTutorial: Boolean = false
    @JvmField var showLeagueRanking: Boolean = false
    @JvmField var isPremium: Boolean = false
    @JvmField var globalChatLog: Boolean = false

    /**
     * Stores the user and takes its id, club and name into the session. A null user leaves the
     * session as it is.
     */
    @JvmStatic
    fun setCurrentUser(user: User?) {
        this.user = user ?: return
        userId = user.userId
        clubId = user.clubId
        username = user.username
    }

    /**
     * Nothing in the app or its requests shows a cipher for these values, so they are passed on
     * unchanged.
     */
    @JvmStatic
    fun encrypt(value: String): String = value
}
