/*
 * Shows a player's trophies in three subtabs: a plain list on the user's own profile, or a
 * side-by-side comparison when viewing another player. setupViews wires the subtab buttons,
 * observes claim results and asks the view model to load the current subtab. renderModel then
 * fills whichever adapter fits and marks the active subtab. Subtab clicks and refreshes call
 * loadTrophies again with the stored tab, user id and ownership flag. Tapping an unfinished trophy
 * leads toward where it can be earned, and a finished one is claimed. The account-connect trophy
 * drives Facebook and Google sign-in, whose results come back through onActivityResult and
 * handleOtherUpdate.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions
import app.ui.binding.TrophiesViewBinding
import app.dialog.ConnectMethodsDialog
import ui.update.UIUpdate
import app.leaderboards.setGone
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible
import app.club.nav.ActionGallery
import app.club.nav.ActionVipGames
import app.club.nav.viewmodel.ClubModelViewModel
import app.profile.trophies.compare.TrophyAdapter
import app.profile.trophies.compare.TrophyCompareAdapter
import app.session2.FacebookLoginHelper
import app.session2.UserSession
import app.ui.tab.TabContentFragment
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.profile.tabs.trophies.model.ProfileTrophiesTabVM
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophiesTabModel
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophyGroup
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophyModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.util.GoogleManager
import app.util.helpers.AppUtils

class ProfileTrophiesTabView : TabContentFragment<TrophiesTabModel, ProfileTrophiesTabVM>(), TrophyAdapter.TrophyListener {

    /**
     * Both adapters live as long as the fragment, not the view, and report taps back through
     * onClaimClick. renderModel swaps which one the recycler shows.
     */
    private val trophiesAdapter = TrophyAdapter(this)
    private val socialAdapter = TrophyCompareAdapter(this)
    /**
     * Assigned at the end of setupViews by comparing the session user id with
     * ClubModelViewModel.sessionToken. Until then it stays false.
     */
    private var isOwnProfile: Boolean = false
    override var binding: TrophiesViewBinding? = null
    /**
     * Zero-based subtab index supplied from outside; -1 means keep the view model's current tab.
     * setupViews adds one, so 0 selects tab 1 (game).
     */
    var initialTab = -1

    override val stubLayout: Int get() = R.layout.trophies_view

    override val modelClazz: Class<ProfileTrophiesTabVM>
        get() = ProfileTrophiesTabVM::class.java

    override val title: String get() {
        return Directions.localize(this, "trophies_title")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every access to binding uses ?., so once this is cleared, late callbacks touch no views
        // and do nothing.
        binding = null
    }

    override fun setupContentView(fragmentView: View) {
        binding = TrophiesViewBinding.bind(fragmentView)
    }

    /**
     * On the own profile the comparison header is hidden. On another player's profile it is shown
     * and the social adapter is used.
     */
    override fun renderModel(model: TrophiesTabModel) {
        model as TrophiesTabModel
        if (isOwnProfile) {
            binding?.rootLayout?.setGone()
        } else {
            binding?.rootLayout?.setVisible()
        }
        var trophies: Array<TrophyModel>? = null
        if (isOwnProfile) {
            binding?.recycler?.adapter = trophiesAdapter
            trophies = model.trophies

            // A null trophy array leaves the adapter's previous items in place. The empty message
            // then follows whatever the adapter still holds.
            if (trophies != null) {
                trophiesAdapter.trophies = trophies
                trophiesAdapter.notifyDataSetChanged()
            }
            if (trophiesAdapter.itemCount > 0) {
                binding?.textView?.setGone()
            } else {
                binding?.textView?.setVisible()
            }
        } else {
            // The left card always shows the signed-in user and the right card shows the profile
            // being viewed.
            binding?.leftPlayer?.bindUser(UserSession.user)
            binding?.rightPlayer?.bindUser(ClubModelViewModel.currentUser)
            binding?.recycler?.adapter = socialAdapter
            trophies = model.trophies
            // tab 3 is the miscellaneous subtab
            val isMiscTab = getViewModel(this).currentTab == 3

            if (trophies != null) {
                // On the misc subtab, trophies whose id already appears in
                // socialAdapter.compareTrophyIds are dropped. For example, ids 5, 6 and 7 with 6
                // already compared give the adapter 5 and 7. Other subtabs pass the array
                // unchanged.
                if (isMiscTab) {
                    val notComparedTrophies = ArrayList<TrophyModel>()
                    for (trophy in trophies) {
                        if (trophy.id !in socialAdapter.compareTrophyIds) {
                            notComparedTrophies.add(trophy)
                        }
                    }
                    socialAdapter.updateTrophies(notComparedTrophies.toTypedArray())
                } else {
                    socialAdapter.updateTrophies(trophies)
                }
            }
            binding?.textView?.setGone()
        }
        // 1 = game, 2 = social, 3 = miscellaneous subtab
        when (getViewModel(this).currentTab) {
            1 -> {
                binding?.textOne?.isEnabled = false
                binding?.textThree?.isEnabled = true
                binding?.textTwo?.isEnabled = true
            }
            2 -> {
                binding?.textOne?.isEnabled = true
                binding?.textThree?.isEnabled = false
                binding?.textTwo?.isEnabled = true
            }
            3 -> {
                binding?.textOne?.isEnabled = true
                binding?.textThree?.isEnabled = true
                binding?.textTwo?.isEnabled = false
            }
        }
    }

    override fun setupViews() {
        binding?.recycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recycler?.adapter = trophiesAdapter
        // A pool size of zero for view type 0 keeps no recycled holders of that type, so new views
        // are created rather than reused from the pool.
        binding?.recycler?.recycledViewPool?.setMaxRecycledViews(0, 0)
        binding?.textOne?.text = Directions.localize(this, "subtab_trophies_game")
        binding?.textThree?.text = Directions.localize(this, "subtab_trophies_social")
        binding?.textTwo?.text = Directions.localize(this, "miscellaneous")
        binding?.textView?.text = Directions.localize(this, "no_trophies_msg")
        // At setup the empty message depends on the adapter's current items; renderModel updates
        // it the same way on your own profile and hides it on another player's.
        if (trophiesAdapter.itemCount > 0) {
            binding?.textView?.setGone()
        } else {
            binding?.textView?.setVisible()
        }
        // The fragment itself is the click listener; the clicks arrive in onOtherClick.
        binding?.textOne?.setOnClickListener(this)
        binding?.textThree?.setOnClickListener(this)
        binding?.textTwo?.setOnClickListener(this)
        binding?.textOne?.setTextPadding(7, 15, 1)
        binding?.textThree?.setTextPadding(7, 15, 1)
        binding?.textTwo?.setTextPadding(7, 15, 1)
        // Each claim result's trophies become the social adapter's comparison set, which
        // renderModel reads on the misc subtab.
        getViewModel(this).claimResult.observe(viewLifecycleOwner) {
            onTrophiesLoaded(this, it)
        }
        // This must run before loadTrophies below, so the first load already uses the requested
        // subtab.
        if (initialTab != -1) {
            getViewModel(this).currentTab = initialTab + 1
        }
        // The ownership flag is computed inline here because isOwnProfile is only assigned on the
        // next statement.
        with(getViewModel(this)) {
            userId = ClubModelViewModel.sessionToken
            loadTrophies(currentTab, userId,
                UserSession.userId == userId)
        }
        isOwnProfile = UserSession.userId == ClubModelViewModel.sessionToken
        setHasOptionsMenu(true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTrophiesLoaded(view: ProfileTrophiesTabView, model: TrophiesTabModel) {
        // The view parameter is not used.
        socialAdapter.compareTrophies = model.trophies
        socialAdapter.notifyDataSetChanged()
    }

    /**
     * The same result is offered to both the Facebook callback manager and GoogleManager. The
     * Google callback hands its value to the view model's sendEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getViewModel(this).let { viewModel ->
            // The view model creates the callback manager on first use.
            viewModel.getCallbackManager().onActivityResult(requestCode, resultCode, data)
        }

        GoogleManager.onActivityResult(
            requestCode, resultCode, data, activity, this,
            {
                getViewModel(this).sendEvent(data = it)
            }
        )
    }

    /**
     * The state check comes first, so an update with state 1 starts the Facebook connect whatever
     * data it carries.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when {
            // state 1 starts the Facebook connect
            uiUpdate.state == 1 -> {
                connectWithFacebook()
            }
            uiUpdate.data is GoogleManager.GoogleSignInResult -> {
                val result = uiUpdate.data as GoogleManager.GoogleSignInResult
                // The view model's loading indicator is hidden first. On failure the fragment's
                // own hideLoading also runs.
                getViewModel(this).hideLoading()
                if (result.hasSuccess()) {
                    val partnerParams =
                        PartnerParams(LoginType.Google, result.id, result.token)
                    getViewModel(this).connectWithGoogle(partnerParams)
                } else {
                    hideLoading()
                    // A failed sign-in shows a dialog only when it has both an error and a system
                    // message; otherwise it fails without a message.
                    if (result.hasError() && result.hasSystemMessage()) {
                        showMessageDialog(
                            R.drawable.icon_popup_warning,
                            Directions.localize(this, result.errorSystemMessage?.text),
                            "warning"
                        )
                    }
                }
            }
            // Only successful Facebook or Google connections react: trophies reload, a success
            // dialog appears and the event is tracked. Failures and other login types are ignored
            // here.
            uiUpdate.data is PartnerConnectResponse -> {
                when ((uiUpdate.data as PartnerConnectResponse).type) {
                    LoginType.Facebook -> {
                        if ((uiUpdate.data as PartnerConnectResponse).hasSuccess()) {
                            onRefresh()
                            showMessageDialog(
                                R.drawable.icon_popup_username,
                                Directions.localize(this, "fb_connect_success")
                            )
                            AppUtils.trackEventAndLog(
                                AppUtils.getAppsFlyerInstance(
                                    "Connect_With_Facebook", "eventName",
                                    "Connect_With_Facebook", "eventName"
                                ),
                                "Connect_With_Facebook", null, "Connect_With_Facebook", null
                            )
                        }
                    }
                    LoginType.Google -> {
                        if ((uiUpdate.data as PartnerConnectResponse).hasSuccess()) {
                            onRefresh()
                            showMessageDialog(
                                R.drawable.icon_popup_username,
                                Directions.localize(this, "google_account_connect_success")
                            )
                            AppUtils.trackEventAndLog(
                                AppUtils.getAppsFlyerInstance(
                                    "Connect_With_Google_Account", "eventName",
                                    "Connect_With_Google_Account", "eventName"
                                ),
                                "Connect_With_Google_Account", null, "Connect_With_Google_Account", null
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Reloads the current subtab for the stored user id, using the ownership flag set in
     * setupViews.
     */
    override fun onRefresh() {
        with(getViewModel(this)) {
            loadTrophies(currentTab, userId, isOwnProfile)
        }
    }

    /**
     * An id outside the three subtabs keeps the current tab but still triggers a reload.
     */
    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.subtab_game -> {
                getViewModel(this).currentTab = 1
            }
            R.id.subtab_social -> {
                getViewModel(this).currentTab = 2
            }
            R.id.subtab_misc -> {
                getViewModel(this).currentTab = 3
            }
        }
        with(getViewModel(this)) {
            loadTrophies(currentTab, userId, isOwnProfile)
        }
    }

    /**
     * The cast throws ClassCastException if the view controller is not a ProfileTrophiesTabVM.
     */
    private fun getViewModel(view: ProfileTrophiesTabView): ProfileTrophiesTabVM {
        return view.viewController as ProfileTrophiesTabVM
    }

    /**
     * An unfinished trophy opens the screen where its goal can be met; a completed one is sent to
     * the view model to claim its reward. Groups not listed do nothing.
     */
    override fun onClaimClick(trophy: TrophyModel) {
        val trophyId = trophy.id
        if (!trophy.isCompleted) {
            when (trophy.group) {
                TrophyGroup.GROUP_GAME_PLAY_ANY,
                TrophyGroup.GROUP_GAME_PLAY_BEGINNER,
                TrophyGroup.GROUP_GAME_PLAY_ADVANCED,
                TrophyGroup.GROUP_GAME_PLAY_PRO,
                TrophyGroup.GROUP_GAME_PLAY_TOTAL -> {
                    navigateToDestination(R.id.home_view, false)
                }
                TrophyGroup.GROUP_SOCIAL_ADD_FRIEND,
                TrophyGroup.GROUP_SOCIAL_LIKE -> {
                    navigateToOnlineUsers()
                }
                TrophyGroup.GROUP_SOCIAL_SEND_GLOBAL -> {
                    // Both forum groups open the same forum direction and differ only in the start
                    // tab: 0 for sending to global, 2 for creating a public entry.
                    val action = Directions.forum()
                    action.setStartTab(0)
                    navigate(action)
                }
                TrophyGroup.GROUP_SOCIAL_CREATE_PUBLIC -> {
                    val action = Directions.forum()
                    action.setStartTab(2)
                    navigate(action)
                }
                TrophyGroup.GROUP_SOCIAL_UPLOAD_AVATAR -> {
                    navigate(ActionOnlyNavDirections(R.id.action_profile_image))
                }
                TrophyGroup.GROUP_SOCIAL_UPLOAD_GALLERY -> {
                    val action = ActionGallery(UserSession.userId, null)
                    navigate(action)
                }
                TrophyGroup.GROUP_SOCIAL_CONNECT_ACCOUNT -> {
                    // The dialog is built only after loadPartners returns, so it is always given
                    // the loaded partner list.
                    getViewModel(this).loadPartners { partners ->
                        val dialog = ConnectMethodsDialog()
                        val args = Bundle()
                        args.putInt("key_layout", R.layout.connect_account_dialog)
                        dialog.arguments = args

                        dialog.partners = partners

                        dialog.onButtonClickListener = { id, _ ->
                            when (id) {
                                R.id.fbook -> {
                                    val token = AccessToken.getCurrentAccessToken()
                                    // With a valid, unexpired token the connect goes straight to
                                    // the server. Otherwise Facebook login is requested, with the
                                    // view model passed as the second argument.
                                    if (token != null && !token.isExpired) {
                                        connectWithFacebook()
                                    } else {
                                        FacebookLoginHelper.requestReadPermissions(this,
                                            getViewModel(this))
                                    }
                                }
                                R.id.google_account -> {
                                    GoogleManager.silentSignIn(this, activity) {
                                        // The silent sign-in result is sent without a loading
                                        // indicator.
                                        getViewModel(this).sendEvent(data = it, showLoading = false)
                                    }
                                }
                                R.id.phone -> {
                                    this.navigate(ActionOnlyNavDirections(R.id.action_phone_connect))
                                }
                            }
                        }

                        dialog.show(childFragmentManager, "ConnectAccountDialog")
                    }
                }
                TrophyGroup.GROUP_SOCIAL_JOIN_CLUB -> {
                    val navController = Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
                    val navDestinationId = navController.currentDestination?.id
                    // The navigation happens only from the profile destination; from any other
                    // destination the tap is ignored.
                    if (navDestinationId == R.id.profile_view) {
                        navController.navigate(R.id.clubs, null, buildNavOptions())
                    }
                }
                TrophyGroup.GROUP_GAME_PLAY_VIP,
                TrophyGroup.GROUP_GAME_WIN_VIP -> {
                    val user = UserSession.user
                    // Without navRequirements the required level defaults to 3. For example, a
                    // level-2 user gets the warning with "%@" replaced by 3, while a level-3 user
                    // opens the VIP games. With no session user the level check is skipped and the
                    // VIP games open.
                    val level = trophy.navRequirements?.level ?: 3
                    if (user != null && user.level < level) {
                        showMessageDialog(
                            R.drawable.icon_popup_level,
                            Directions.localize(this, "level_room_restriction").replace("%@", "$level"),
                            "alert"
                        )
                    } else {
                        val action = ActionVipGames(null)
                        action.setIsFromProfile(true)
                        navigate(action)
                    }
                }
                else -> {
                }
            }
        } else {
            getViewModel(this).claimReward(trophyId)
        }
    }

    /**
     * Needs a current Facebook access token; the !! throws NullPointerException when none exists.
     */
    private fun connectWithFacebook() {
        val tokenData = AccessToken.getCurrentAccessToken()!!
        val partnerParams = PartnerParams(
            LoginType.Facebook, tokenData.userId, tokenData.token)

        with(getViewModel(this)) {
            connectWithFaceBook(partnerParams)
        }
    }

    /**
     * Forward navigation slides in from the right and out to the left; back navigation reverses
     * both directions.
     */
    private fun buildNavOptions(): NavOptions {
        val navOptions = NavOptions.Builder()
        navOptions.setEnterAnim(R.animator.enter_from_right)
        navOptions.setExitAnim(R.animator.exit_to_left)
        navOptions.setPopEnterAnim(R.animator.enter_from_left)
        navOptions.setPopExitAnim(R.animator.exit_to_right)
        return navOptions.build()
    }

    /**
     * Like the club navigation, this moves on only while the profile destination is current.
     */
    private fun navigateToOnlineUsers() {
        val navController = Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
        val navDestinationId = navController.currentDestination?.id
        if (navDestinationId == R.id.profile_view) {
            navController.navigate(R.id.online_users, null, buildNavOptions())
        }
    }
}
