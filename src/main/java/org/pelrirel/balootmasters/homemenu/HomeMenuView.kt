/*
 * Shows a grid of menu tiles passed in through navigation arguments and turns each tile tap into a
 * navigation action, a dialog or a logout. setupContentView binds the layout, then setupViews
 * copies the arguments into fields, sizes a staggered grid by device type and orientation, and
 * hands the items to MenuAdapter. Taps arrive in onOtherClick, which reads the tapped position
 * from the view tag and branches on that item's Menu type. The LoginRewardDialog callbacks return
 * to home through goHome(true). binding is cleared in onDestroyView, so every view access goes
 * through safe calls.
 */
package org.pelrirel.balootmasters.homemenu

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.Directions
import app.ui.binding.HomeMenuBinding
import app.dialog.DailyRewardDialog
import org.pelrirel.balootmasters.dialogs.rate.RateUsDialog
import app.homemenu.DiamondsActionDirections
import app.homemenu.HomeMenuViewArgs
import app.homemenu.MenuAdapter
import app.homemenu.NotificationActionDirections
import app.homemenu.RedeemCodeActionDirections
import app.homemenu.SettingsActionDirections
import app.homemenu.StoreProfileActionDirections
import app.homemenu.VipActionDirections
import app.localize
import app.Directions.recyclerBehavior
import app.session2.AnalyticsTracker
import app.session2.NetworkUtils
import app.session2.UserSession
import app.util.helpers.AppUtils
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.home.model.DailyReward
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive
import org.pelrirel.balootmasters.homemenu.model.HomeMenuViewModel
import org.pelrirel.balootmasters.homemenu.model.Menu
import org.pelrirel.balootmasters.homemenu.model.MenuItemModel
import org.pelrirel.balootmasters.loginreward.LoginRewardDialog
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions
import org.pelrirel.balootmasters.service.comunication.BaseModel

class HomeMenuView : BaseFragment<BaseModel, HomeMenuViewModel>(), LoginRewardDialog.LoginRewardListener {

    /**
     * Set in setupContentView and set back to null in onDestroyView, so it is only non-null while
     * the view exists.
     */
    override var binding: HomeMenuBinding? = null
    /**
     * These four fields are filled from the fragment arguments in setupViews and read later by
     * onOtherClick; without arguments they stay null.
     */
    private var menuItems: Array<MenuItemModel>? = null
    private var dailyReward: DailyReward? = null
    private var dailyRewardConsecutive: DailyRewardConsecutive? = null
    private var redeemCodeIconPositions: RedeemCodeIconPositions? = null

    /**
     * The title is looked up by localization key each time it is read.
     */
    override val title get() = localize("vc_title_menu")

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupContentView(fragmentView: View) {
        binding = HomeMenuBinding.bind(fragmentView)
    }

    override fun setupViews() {
        // If arguments is null, nothing is copied, the adapter receives null items and the tap
        // branches that need reward data do nothing.
        arguments?.let {
            menuItems = HomeMenuViewArgs.fromBundle(it).items
            dailyReward = HomeMenuViewArgs.fromBundle(it).reward
            dailyRewardConsecutive = HomeMenuViewArgs.fromBundle(it).rewardConsecutive
            redeemCodeIconPositions = HomeMenuViewArgs.fromBundle(it).rewardIconsPosition
        }
        val isLandscape = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The tablet flag is resolved once and cached
        if (NetworkUtils.isTablet == null) {
            context?.let { NetworkUtils.isTablet = it.resources.getBoolean(R.bool.is_tablet) }
        }
        val isTablet = NetworkUtils.isTablet ?: false
        // Column count by device and orientation: tablet landscape 9, tablet portrait 7, phone
        // landscape 5, phone portrait 3.
        val spanCount: Int = if (isTablet && isLandscape) 9 else if(isTablet && !isLandscape) 7 else if(!isTablet && isLandscape) 5 else 3
        val layoutManager = BLTStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = MenuAdapter(this)
        recyclerBehavior(binding?.recyclerView, 0)
        (binding?.recyclerView?.adapter as? MenuAdapter)?.apply {
            items = menuItems
            notifyDataSetChanged()
        }
    }

    /**
     * LoginRewardListener callback: when the reward timer ends, the user is sent home.
     */
    override fun onTimerFinished() {
        goHome(true)
    }

    /**
     * goHome is launched on the Main dispatcher, so it runs on the UI thread whatever thread
     * invokes the takeReward callback.
     */
    override fun onClaimStarted() {
        viewController.takeReward { CoroutineScope(Dispatchers.Main).launch { goHome(true) } }
    }

    /**
     * Only views with id R.id.icon are handled. Their tag must hold the Int position: a missing or
     * non-Int tag, or a position outside the adapter items, throws here.
     */
    override fun onOtherClick(view: View?) {
        if(view?.id == R.id.icon) {
            val position = view.tag as Int
            when (((binding?.recyclerView?.adapter as? MenuAdapter)?.items?.get(position))?.type) {
                Menu.Store -> {
                        // While the tutorial flag is set, the tile at position 0 opens VIP and a
                        // store tile at any other position opens diamonds. Otherwise every store
                        // tile opens the store profile.
                        if(UserSession.showTutorial) {
                            if (position == 0) {
                                val action = VipActionDirections
                                    .actionVip()
                                this.navigate(action)
                                AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_VIP_Button_Pressed", null, "Menu_VIP_Button_Pressed", null)
                            } else {
                                val action = DiamondsActionDirections
                                    .actionDiamonds()
                                this.navigate(action)
                                AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_Shop_Button_Pressed", null, "Menu_Shop_Button_Pressed", null)
                            }
                        } else {
                            val action = StoreProfileActionDirections
                                .actionStoreProfile()
                            this.navigate(action)
                        }
                }
                Menu.DailyBonus -> {
                    // Both dialogs open if both reward objects are present. The daily reward
                    // dialog goes to the child fragment manager, while the login reward dialog
                    // goes to the activity's manager with this fragment as its listener.
                    dailyReward?.let { reward ->
                        val dailyRewardDialog = DailyRewardDialog.newInstance(reward).apply {
                            onButtonClickListener = { _, _ -> this@HomeMenuView.viewController.takeReward {  } }
                        }
                        dailyRewardDialog.show(childFragmentManager, null)
                    }
                    dailyRewardConsecutive?.let {
                        // Missing icon positions default to 0 for each coordinate.
                        val diamondsX = redeemCodeIconPositions?.toPointDiamondsX ?: 0
                        val diamondsY = redeemCodeIconPositions?.toPointDiamondsY ?: 0
                        val rubiesX = redeemCodeIconPositions?.toPointRubiesX ?: 0
                        val rubiesY = redeemCodeIconPositions?.toPointRubiesY ?: 0
                        val dialog = LoginRewardDialog.newInstance(it, diamondsX, diamondsY, rubiesX, rubiesY, this)
                        activity?.supportFragmentManager?.let { fm -> dialog.show(fm, "LoginRewardDialog") }
                    }
                    AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_Daily_Reward_Button_Pressed", null, "Menu_Daily_Reward_Button_Pressed", null)
                }
                Menu.RedeemCode -> {
                    val action = RedeemCodeActionDirections
                        .actionRedeemCode()
                    // The icon positions, which may be null, go into the action's arguments under
                    // the key the redeem code screen receives.
                    action.arguments.put("reward_icons_position", redeemCodeIconPositions)
                    this.navigate(action)
                }
                Menu.PhrasesEdit -> {
                    val action = ActionOnlyNavDirections(R.id.action_edit_phrases)
                    this.navigate(action)
                }
                Menu.Ranking -> {
                    val action = ActionOnlyNavDirections(R.id.action_ranking)
                    this.navigate(action)
                    AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_Ranking_Button_Pressed", null, "Menu_Ranking_Button_Pressed", null)
                }
                Menu.Notifications -> {
                    // The notification tab comes from this fragment's own arguments. Without
                    // arguments there is no navigation, but the tap event below is still logged.
                    arguments?.let {
                        val notificationTab = HomeMenuViewArgs.fromBundle(it).notificationTab
                        val action = NotificationActionDirections
                            .actionNotification(notificationTab)
                        this.navigate(action)
                    }
                    AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_Notifications_Button_Pressed", null, "Menu_Notifications_Button_Pressed", null)
                }
                Menu.Friends -> {
                    // A null club id is passed as 0, and start tab 1 opens the profile on its
                    // second tab.
                    val action = Directions.profileGlobal(
                            UserSession.userId,
                            UserSession.clubId ?: 0
                    )
                    action.setStartTab(1)
                    this.navigate(action)
                }
                Menu.AddFriends -> {
                    val action = ActionOnlyNavDirections(R.id.action_invite_friends)
                    this.navigate(action)
                }
                Menu.Search -> {
                    val action = ActionOnlyNavDirections(R.id.action_search)
                    this.navigate(action)
                }
                Menu.Settings -> {
                    val action = SettingsActionDirections
                        .actionSettings()
                    this.navigate(action)
                    AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Menu_Settings_Button_Pressed", null, "Menu_Settings_Button_Pressed", null)
                }
                Menu.Feedback -> {
                    // Feedback only starts tracking with the current activity and does not
                    // navigate.
                    AnalyticsTracker.initTracking(activity)
                }
                Menu.RateUs -> {
                    val fm = childFragmentManager
                    val fragment = RateUsDialog()
                    val bundle = Bundle()
                    // Localized title, falling back to the raw key when missing or blank
                    val resourceKey = "popup_title_rate_us"
                    val key = "Common." + resourceKey
                    val localizer = Localizer.instance
                    var title: String? = if (localizer == null) {
                        null
                    } else {
                        val strings = localizer.currentLocale?.translations
                        if (strings != null) {
                            if (strings.containsKey(key)) {
                                strings[key]
                            } else {
                                Log.e("Localizer", "$key not found in current locale")
                                ""
                            }
                        } else {
                            Log.e("Localizer", "The string map is null")
                            key
                        }
                    }
                    if (title.isNullOrBlank()) {
                        title = resourceKey
                    }
                    // The dialog reads its title, layout and header style from these argument
                    // keys.
                    bundle.putString("key_title", title)
                    bundle.putInt("key_layout", R.layout.rate_us_dialog)
                    bundle.putBoolean("purple_header", true)
                    fragment.arguments = bundle
                    // Only a true result sends the user home. A false result leaves the menu open.
                    fragment.onResult = { if(it) goHome(true) }
                    fragment.show(fm, null)
                }
                Menu.Rules -> {
                    val action = ActionOnlyNavDirections(R.id.action_rules)
                    this.navigate(action)
                }
                Menu.Logout -> {
                    // The view controller's logout runs before this fragment's own logout().
                    viewController.logout()
                    logout()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Left empty: the menu takes its data from the arguments and renders nothing from the model.
     */
    override fun renderModel(modelData: BaseModel) {

    }

    /**
     * BaseFragment uses this class to obtain the view model.
     */
    override val modelClazz: Class<HomeMenuViewModel> get() {
        return HomeMenuViewModel::class.java
    }

    /**
     * The layout BaseFragment inflates, whose view is then passed to setupContentView for binding.
     */
    override val stubLayout: Int get() {
        return R.layout.home_menu_view
    }


}
