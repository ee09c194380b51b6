package app.session2

import app.support.StringUtils
import java.security.MessageDigest
import org.pelrirel.balootmasters.app.BLTApplication

object NetworkUtils {
    /** R.bool.is_tablet, cached by the first screen that reads it. */
    @JvmField var isTablet: Boolean? = null

    /** False without an app context. */
    @JvmStatic
    val isNetworkConnected: Boolean
        get() = BLTApplication.getAppContext()?.let(StringUtils::isOnline) == true

    /** The login password made from a device id: the SHA-256 of its UTF-8 bytes, in lower-case hex. */
    @JvmStatic
    fun buildDeviceToken(deviceId: String): String =
        MessageDigest.getInstance("SHA-256").digest(deviceId.toByteArray()).joinToString("") { "%02x".format(it) }

    class ScreenSize(val width: Int, val height: Int)
}
