/*
 * Fragment tab that lists a club's members and pending join requests in a RecyclerView, with an
 * expand-club bar shown only to the leader. The view controller loads models, and renderModel
 * copies a MembersModel into the adapter. The adapter reports row actions through the
 * MemberActionListener methods, which confirm with dialogs where needed and then call the view
 * controller. A LeaveModel without error sends the user back to the home screen. The binding
 * exists only between setupContentView and onDestroyView, so every use goes through safe calls.
 */
package org.pelrirel.balootmasters.club.tabs.members

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions.profileGlobal
import app.Directions.openChat
import app.ui.tab.TabContentFragment
import app.ui.binding.ClubMembersBinding3
import app.localize
import app.club.create.ExpandClubFragment
import app.session2.UserSession
import app.club.members.adapter.MembersAdapter
import app.leaderboards.setGone
import app.leaderboards.setVisible
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.model.MembersModel
import org.pelrirel.balootmasters.club.tabs.members.model.ClubMembersTabVM
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.SystemMessageType

class ClubMembersTabView : TabContentFragment<BaseModel, ClubMembersTabVM>(), MembersAdapter.MemberActionListener {

    /**
     * Created in setupViews; renderModel writes to it without a check, so setupViews must run
     * before the first render.
     */
    private lateinit var adapter: MembersAdapter
    private var membersBinding: ClubMembersBinding3? = null
    /**
     * Stays false until a MembersModel is rendered; onLeave reads it to decide the leader-leave
     * warning and whether other members can be removed.
     */
    var leader = false
    override val binding: ViewDataBinding?
        get() = membersBinding

    override val stubLayout: Int
        get() = R.layout.club_members_layout

    override val modelClazz: Class<ClubMembersTabVM>
        get() = ClubMembersTabVM::class.java

    /**
     * Dropping the binding after the view is gone stops the fragment from holding destroyed views;
     * later binding calls then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        membersBinding = null
    }

    override fun setupContentView(fragmentView: View) {
        membersBinding = ClubMembersBinding3.bind(fragmentView)
    }

    override fun onOtherClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.expand_btn -> {

                // Expanding only works once the controller's current model is a MembersModel; with
                // any other model the click is ignored.
                val model1 = viewController.model
                if (model1 is MembersModel) {
                    // With famePoints 40 and expandPrice 50 the toast is shown; with 50 and 50 the
                    // expand dialog opens.
                    if (model1.famePoints < model1.expandPrice) {
                        callbackActivity?.onSystemMessage(
                            SystemMessage(SystemMessageType.TOAST_NEUTRAL, "insufficient_fame_points_message", null)
                        )
                    } else {
                        val memberCount = model1.expandAmount
                        val slotCount = model1.expandPrice
                        ExpandClubFragment().apply {
                            arguments = Bundle().apply { putInt("key_layout", R.layout.expand_dialog) }
                            this.memberCount = memberCount
                            this.slotCount = slotCount
                            // Both listener arguments are ignored, so any invocation of this
                            // listener calls expandClub.
                            onButtonClickListener = { _, _ -> this@ClubMembersTabView.viewController.expandClub() }
                        }.show(childFragmentManager, null)

                    }
                }


            }
        }
    }

    override fun setupViews() {

        adapter = MembersAdapter(this)
        membersBinding?.membersRecycler?.layoutManager = LinearLayoutManager(requireContext())
        membersBinding?.membersRecycler?.adapter = adapter
        membersBinding?.button?.text = localize("expand")
        // The fragment itself is the click listener for the expand button.
        membersBinding?.button?.setOnClickListener(this)

    }

    override fun onRefresh() {
        viewController.loadMembers()
    }


    override fun renderModel(modelData: BaseModel) {
        if (modelData is MembersModel) {

            // An error only adds a toast; the rest of the model is still rendered below.
            if (modelData.hasError()) {
                callbackActivity?.onSystemMessage(
                    SystemMessage(SystemMessageType.TOAST_NEUTRAL, "not_valid_join_request_message", null)
                )
            }

            leader = modelData.isLeader
            val hasExpand = modelData.hasExpand
            // The expand bar shows only when the user leads the club and the model offers an
            // expansion; otherwise it is removed from layout.
            if (leader && hasExpand) {
                membersBinding?.rootLayout?.setVisible()
            } else {
                membersBinding?.rootLayout?.setGone()
            }
            /*Joins*/
            val joinRequests = modelData.requests
            // Null requests are shown as zero requests rather than keeping the previous list.
            if (joinRequests != null) {
                adapter.joinRequests = joinRequests
                adapter.requestCount = joinRequests.size
            } else {
                adapter.joinRequests = null
                adapter.requestCount = 0
            }
            adapter.notifyDataSetChanged()

            /*Members*/
            adapter.members = modelData.members
            adapter.notifyDataSetChanged()
            /* Club Status */
            adapter.canManage = modelData.isLeader
            // maxMembers becomes the adapter's total count and currentMembers its online count.
            adapter.totalCount = modelData.club.maxMembers
            adapter.onlineCount = modelData.club.currentMembers

        } else if (modelData is LeaveModel) {
            if (!modelData.hasError()) {
                // Popping to home_view with inclusive false keeps home on the stack and removes
                // everything above it.
                activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.home_view, false) }
            }
        }
    }


    override fun onLeave(user: User?) {

        if (user == null) return
        // The same row action means leaving the club for yourself and removing a member for anyone
        // else.
        if (UserSession.userId == user.userId) {

            val model = viewController.model
            if (model is MembersModel) {
                // A leader with other members, e.g. currentMembers 3, is told to appoint a new
                // leader; a lone leader (1) or a non-leader gets the leave confirmation.
                if (leader && model.club.currentMembers > 1) {
                    showMessageDialog(
                        icon = R.drawable.icon_popup_warning,
                        message = localize("appoint_new_leader_message"),
                        title = localize("info")
                    )
                } else {

                    // Only the green first button runs leaveClub; the result returns as a
                    // LeaveModel to renderModel.
                    showTwoButtonsDialog(
                        icon = R.drawable.icon_popup_warning,
                        message = localize("leave_club_message"), title = localize("warning"),
                        button1action = { viewController.leaveClub() },
                        button1bgr = R.drawable.button_popup_green,
                        button2bgr = R.drawable.button_popup_red
                    )
                }
            }

        } else {

            // For a non-leader, removing someone else does nothing.
            if (leader) {
                showTwoButtonsDialog(
                    icon = R.drawable.icon_popup_warning,
                    message = localize("confirm_remove_member_message"), title = localize("remove_member"),
                    button1action = { viewController.removeMember(user.userId) },
                    button1bgr = R.drawable.button_popup_green,
                    button2bgr = R.drawable.button_popup_red
                )
            }


        }
    }

    override fun onPromote(user: User?) {

        if (user == null) return
        // No leader check is made here; the dialog shows for any non-null user.
        showTwoButtonsDialog(
            icon = R.drawable.icon_popup_warning,
            message = localize("promote_member_message"), title = localize("promote_member"),
            button1action = { viewController.promoteLeader(user.userId) },
            button1bgr = R.drawable.button_popup_green,
            button2bgr = R.drawable.button_popup_red
        )
    }


    override fun onToggleFriend(user: User?) {
        if (user == null) return
        if (UserSession.userId == user.userId) return

        // Unfriending needs confirmation and clears the local flag before the request; adding a
        // friend is sent at once without changing the flag.
        if (user.isFriend) {
            showTwoButtonsDialog(icon = R.drawable.icon_popup_warning,
                message = localize("unfriend_popup_text"), title = "unfriend",
                button1action = {
                    user.isFriend = false
                    viewController.removeFriend(user.userId)
                })

        } else {
            viewController.addFriend(user.userId)
        }
    }

    override fun onUnblock(user: User?) {
        // Your own row never sends an unblock request.
        if (UserSession.userId != user?.userId) {
            // A missing user id sends nothing.
            user?.userId?.let { viewController.unblock(it) }
        }
    }

    override fun onOpenProfile(user: User?) {
        if (user == null) return
        // A user without a club is opened with club id 0.
        navigate(profileGlobal(user.userId, user.clubId ?: 0))
    }

    override fun onChat(user: User?) {

        if (user == null) return
        // Opens a private chat keyed by the user's id and shown by username.
        navigate(openChat(user.username, null, user.userId, ChatType.PrivateChat))
    }


    override fun onReject(user: User?) {
        if (user == null) return
        // Rejecting deletes the join request by the requester's user id.
        viewController.deleteRequest(user.userId)
    }


    override fun onApprove(user: User?) {
        if (user == null) return

        // Approving accepts the request by the requester's user id.
        viewController.acceptRequest(user.userId)

    }


}
