/*
 * Carries a forcePopup flag and a list of login reward items; Java serialization succeeds only if
 * each item is serializable too.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import java.io.Serializable
import org.pelrirel.balootmasters.loginreward.model.LoginRewardItem

@Keep
data class DailyRewardConsecutive(
        val forcePopup: Boolean,
        val rewards: List<LoginRewardItem>
) : Serializable
