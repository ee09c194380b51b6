package app.invite

import app.Directions
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse

/**
 * Answers a validated VIP-room invite (UserSession.inviteData): a valid one opens the invite screen.
 */
object DalvaRexInviteHandler {

    /** [haveSubVipView]: a VIP screen is already on the back stack, so none is opened again. */
    @JvmStatic
    fun handleInviteResponse(fragment: BaseFragment<*, *>, data: InviteDataResponse, haveSubVipView: Boolean = false) {
        if (data.hasSuccess() && !haveSubVipView) {
            fragment.navigate(Directions.ActionDalvaRexInvite())
        }
    }
}
