/*
 * Base for screens that pair a data-binding view with a view model of type V holding a model D.
 * onCreate obtains the view model, and onCreateView inflates the shared root layout, fills its
 * header and content stub, and subscribes to the loading, event and model LiveData. Model
 * emissions and animation ends both lead to bindModel, which renders only after content has been
 * marked shown, so the first call after creation is swallowed. Numbered event states become
 * dialogs, navigation, logout or a session reset. The companion's skipAnimation flag is shared by
 * every instance, so a navigation helper in one fragment can suppress the exit animator of the
 * fragment being left.
 */
package org.pelrirel.balootmasters.base.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.helpshift.util.HelpshiftContext
import com.helpshift.util.concurrent.ApiExecutorFactory
import app.analytics.AnalyticsLogger
import app.ui.callback.Marker
import app.ui.callback.SystemMessageListener
import app.ui.callback.ToggleListener
import app.ui.model.BaseViewModel
import app.billing.product.GoogleBillingManager
import app.dialog.CurrencyBuyFragment
import app.dialog.MessageDialog
import app.dialog.MessageFragment2
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.localize
import app.navigateBack
import app.session2.PreferencesStore
import app.session2.UserSession
import ui.update.UIUpdate
import app.ui.cards2.CardView2
import app.core.ui.views.loading.LoadingView
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.activity.LoginActivity
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.common.model.RequestPermissionData
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.dialogs.NoInternetDialogFactory
import org.pelrirel.balootmasters.dialogs.SearchingDialog
import org.pelrirel.balootmasters.game.model.GameActivityVM
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.sound.SoundManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.core.view.ViewCompat
import app.support.LogoutRunnable
import app.support.ResetUserTask
import com.facebook.login.LoginManager
import app.localizer.Localizer

abstract class BaseFragment<D : BaseModel, V : BaseViewModel<D>> : Fragment(), Marker, View.OnClickListener, ToggleListener {
    var wasResumed = false
    val animationInterpolator = FastOutSlowInInterpolator()
    lateinit var viewController: V
    /**
     * False until the first bindModel call, which only flips it and renders nothing; nothing here
     * sets it back to false.
     */
    var contentShown = false
    var animating = false
    private val linearInterpolator = LinearInterpolator()

    val mainGameActivity: MainGameActivity?
        get() = activity as? MainGameActivity

    /**
     * When non-null, onCreateView gives it the view lifecycle owner, so bound LiveData follows the
     * view's lifecycle rather than the fragment's.
     */
    abstract val binding: ViewDataBinding?
    abstract val title: String
    /**
     * Layout placed into the root's stub_view; its root must be a ViewGroup because
     * inflateContentStub casts it.
     */
    abstract val stubLayout: Int

    abstract val modelClazz: Class<V>
    abstract fun setupViews()
    abstract fun renderModel(model: D)
    abstract fun setupContentView(view: View)

    /**
     * Reports the subclass's simple name as the analytics screen when attached, then creates or
     * reuses the fragment-scoped view model; this must happen before onCreateView, which reads the
     * lateinit viewController.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val activity = activity
        if (activity != null) {
            val name: String = javaClass.simpleName
            AnalyticsLogger.analytics?.setCurrentScreen(activity, name, name)
        }

        viewController = ViewModelProvider(this).get(modelClazz)
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator {
        // An exiting fragment under the shared skip flag gets a bare animator, and this return
        // leaves the flag set, so only a later call that reaches the end clears it.
        if (isSkipAnimation && !enter) {
            return ObjectAnimator.ofFloat(0f)
        }
        val animator: Animator
        if (nextAnim != 0) {
            animating = true

            val currentView = view
            if (currentView != null) {
                currentView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // A translationZ of 1 draws the view entering from the right, or using
                // no_animator, above the view sliding out to the left, which is set to 0.
                if (nextAnim == R.animator.enter_from_right || nextAnim == R.animator.no_animator) {
                    ViewCompat.setTranslationZ(currentView, 1f)
                } else if (nextAnim == R.animator.exit_to_left) {
                    ViewCompat.setTranslationZ(currentView, 0f)
                }
            }

            animator = AnimatorInflater.loadAnimator(context, nextAnim).apply {
                interpolator = animationInterpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        val endView = this@BaseFragment.view
                        if (endView != null) {
                            // Posting runs the end work later on the view's queue instead of
                            // inside the animator callback; with no view there is nothing to
                            // refresh.
                            endView.post(AnimationEndTask(this@BaseFragment, endView, nextAnim))
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        } else {
            animator = ObjectAnimator.ofFloat(0f)
            animator.setDuration(0)
            // With no animation to wait for, an entering fragment binds now; if this is the first
            // bindModel call it only marks content as shown.
            if (enter) {
                bindModel(false)
            }
        }
        // Reset on every path except the early skip return above.
        skipAnimation = false
        return animator
    }

    /**
     * Subclasses can override this to drop their own exit animator whatever the shared flag holds.
     */
    open val isSkipAnimation: Boolean
        get() = skipAnimation

    /**
     * Expects a ViewStub with id stub_view in the root; inflating replaces the stub, so a second
     * call on the same root would not find it.
     */
    open fun inflateContentStub(root: View): ViewGroup {
        val stub = root.findViewById<View>(R.id.stub_view) as ViewStub
        stub.layoutResource = stubLayout
        return stub.inflate() as ViewGroup
    }

    /**
     * Header and content views must exist, and the binding must have its owner, before setupViews
     * runs. The observers are registered last.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(rootLayout, group, false)

        setupHeader(view)
        setupContentView(inflateContentStub(view))

        binding?.lifecycleOwner = viewLifecycleOwner

        setupViews()

        // These calls only take effect when rootLayout inflates to a LoadingView.
        viewController.loadingLiveData.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewController.eventLiveData.observe(viewLifecycleOwner) { updateEvent: UIUpdate<BaseModel>? ->
            if (updateEvent == null) {
                return@observe
            }

            // A state of -1 carries no action; every update ends the loading state
            val state: Int = updateEvent.state
            if (state != -1) {
                // Codes 999 to 1012 map to fixed actions, and any other code goes to
                // handleOtherUpdate. For example, 1006 drops all three channel subscriptions and
                // then logs out without clearing credentials, while 1005 logs out only when
                // UserSession.isLoggedIn was false.
                when (state) {
                    999 -> onRefresh()
                    1000 -> goHome(true)
                    1001 -> {
                        handleSystemMessageUpdate(updateEvent)
                        // After the message is forwarded, onToggle ignores its argument and
                        // navigates up if the view still exists.
                        onToggle(true)
                    }

                    1002 -> dismissSearchingDialog()
                    1003 -> {
                        val model = updateEvent.data
                        if (model is SearchingModel) {
                            // Showing a dialog throws IllegalStateException once the fragment
                            // manager has saved its state, so the error is printed instead of
                            // crashing.
                            try {
                                showSearchingDialog(model.waitTime)
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // The title here is the literal string "warning"; only the error text is
                    // localized.
                    1004 -> showMessageDialog(R.drawable.icon_popup_warning, localize(updateEvent.error), "warning", false)
                    1005 -> logoutOnce()
                    1006 -> {
                        PusherManager.unsubscribeUserChannel()
                        PusherManager.unsubscribeTournamentChannel()
                        PusherManager.unsubscribeVipLobbyChannel()
                        logout(false)
                    }

                    1007 -> resetSession()
                    1008 -> showNoInternetDialog()
                    1009 -> {
                        val permissionData = updateEvent.data
                        if (permissionData is RequestPermissionData) {
                            val permission = permissionData.permission
                            val requestCode = permissionData.requestCode
                            // The result comes back through the fragment's permission callback
                            // under this requestCode.
                            requestPermissions(arrayOf(permission), requestCode)
                        }
                    }

                    1010 -> handleSystemMessageUpdate(updateEvent)
                    1011 -> showSystemMessage(updateEvent.data, localize("alert"))
                    1012 -> showSystemMessage(updateEvent.data, localize("warning"))
                    else -> handleOtherUpdate(updateEvent)
                }
            }
            hideLoading()
        }
        // The emitted value is ignored; bindModel reads viewController.model instead and rebinds
        // without a transition.
        viewController.modelLiveData.observe(viewLifecycleOwner) { _ ->
            bindModel(false)
        }

        return view
    }

    open fun showNoInternetDialog() {
        childFragmentManager.showDialogOnce("NoInternetDialog", NoInternetDialogFactory(false, null))
    }

    /**
     * The base version ignores doAppUpdate and pops to home; event 1000 passes true for overrides
     * to use.
     */
    open fun goHome(doAppUpdate: Boolean = false) {
        returnToHome()
    }

    /**
     * Called for event 999 and for every onResume after the first; it does nothing here.
     */
    open fun onRefresh() {}

    /**
     * Drops channel subscriptions, resets the game view model when the host is MainGameActivity,
     * clears the shared CardView2 card states, and then pops to home.
     */
    open fun resetSession() {
        PusherManager.unsubscribeUserChannel()
        PusherManager.unsubscribeTournamentChannel()
        PusherManager.unsubscribeVipLobbyChannel()
        gameVM?.reset()
        CardView2.cardStates.clear()
        returnToHome()
    }

    /**
     * Acts only while UserSession.isLoggedIn is false and sets it to true first, so a repeated
     * 1005 event does nothing until something clears the flag.
     */
    open fun logoutOnce() {
        if (!UserSession.isLoggedIn) {
            UserSession.isLoggedIn = true
            logout(false)
        }
    }

    /**
     * Passes SystemMessage data to the host when it implements SystemMessageListener, and always
     * forwards the update to handleOtherUpdate as well.
     */
    fun handleSystemMessageUpdate(updateEvent: UIUpdate<BaseModel>) {
        val data = updateEvent.data
        if (data is SystemMessage) {
            callbackActivity?.onSystemMessage(data)
        }
        handleOtherUpdate(updateEvent)
    }

    /**
     * Hook for codes the base class does not handle, and for 1001 and 1010 after their message has
     * been forwarded.
     */
    open fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {}

    /**
     * Inverts the flag. AnimationEndTask passes true for the enter_from_left animations, which
     * rebind without a transition, and false otherwise, which rebinds with the fade transition.
     */
    open fun refreshView(doModelAnimation: Boolean) {
        bindModel(!doModelAnimation)
    }

    /**
     * No screen here has a swipe-to-refresh layout, so this does nothing unless overridden.
     */
    open fun setSwipeRefreshEnabled(enabled: Boolean) {}

    /**
     * wasResumed skips the first resume, so onRefresh runs only when the user returns to a
     * fragment already shown.
     */
    override fun onResume() {
        super.onResume()
        if (wasResumed) {
            onRefresh()
        }
        wasResumed = true
    }

    /**
     * Every click plays the button sound first. Back navigates back, close goes home with
     * doAppUpdate false, and anything else, including a null view, goes to onOtherClick.
     */
    override fun onClick(view: View?) {
        SoundManager.playButtonSound(context)

        when (view?.id) {
            R.id.header_back -> navigateBack()
            R.id.header_close -> goHome()
            else -> onOtherClick(view)
        }
    }

    abstract fun onOtherClick(view: View?)

    /**
     * Whichever call comes first after creation only sets contentShown, and later calls apply the
     * current model. For example, if a model emission calls bindModel(false) first, content is
     * marked shown, and the following refreshView from AnimationEndTask renders the model.
     */
    open fun bindModel(doModelAnimation: Boolean) {
        if (contentShown) {
            applyModel(viewController.model, doModelAnimation)
        }
        contentShown = true
    }

    /**
     * The delayed transition must begin before renderModel changes the views, or those changes
     * would not be animated. A null model renders nothing and leaves the loading view expanded.
     */
    open fun applyModel(model: D?, doModelAnimation: Boolean) {
        if (model != null) {
            if (doModelAnimation) {
                val set = createTransitionSet()
                if (set != null) {
                    val view = view
                    if (view is ViewGroup) {
                        TransitionManager.beginDelayedTransition(view, set)
                    }
                }
            }

            renderModel(model)
            hideLoading()
        }
    }

    /**
     * Fades out and then fades in, one after the other; an override that returns null makes
     * applyModel skip the transition.
     */
    open fun createTransitionSet(): TransitionSet? {
        val set = TransitionSet()
        set.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        set.addTransition(Fade(Fade.OUT))
        set.addTransition(Fade(Fade.IN))
        return set
    }

    /**
     * The close button keeps its layout visibility unless the back stack holds more than one entry
     * and no entry name contains an excluded id. For example, with three entries that match no id,
     * setVisible is called; with one entry, or with any match, nothing changes. Unnamed entries
     * never match.
     */
    open fun setupCloseButton(view: View) {
        val closeBtn = view.findViewById<View>(R.id.header_close)
        closeBtn.setOnClickListener(this)
        var visible = true

        fragmentManager?.let { fm ->
            val stackEntries = fm.backStackEntryCount
            if (stackEntries > 1) {
                for (i in 0 until stackEntries) {
                    val backStackEntry = fm.getBackStackEntryAt(i)
                    val entryName = backStackEntry.name
                    if (entryName != null) {
                        for (id in excludedLayoutIds) {
                            if (entryName.contains(id)) {
                                visible = false
                                break
                            }
                        }
                    }
                    if (!visible) break
                }
                if (visible) {
                    closeBtn.setVisible()
                }
            }
        }
    }

    /**
     * Title padding is cleared when the extra button is visible, or when it is not but the close
     * button is VISIBLE or INVISIBLE. Only a GONE close button next to a non-visible extra button
     * keeps the layout's padding.
     */
    open fun setupHeader(view: View) {
        view.findViewById<View>(R.id.header_back).setOnClickListener(this)

        val titleView = view.findViewById<TextView>(R.id.title)
        titleView.text = title
        val extraBtn = view.findViewById<BLTButton>(R.id.header_extra_btn)
        val closeBtn = view.findViewById<View>(R.id.header_close)
        if (extraBtn.visibility != View.VISIBLE) {
            if (closeBtn.visibility == View.INVISIBLE || closeBtn.visibility == View.VISIBLE) {
                titleView.setPadding(0, 0, 0, 0)
            }
        } else {
            titleView.setPadding(0, 0, 0, 0)
        }

        setupCloseButton(view)
    }

    /**
     * isOpen is not read; when the view exists, the activity's nav host navigates up.
     */
    override fun onToggle(isOpen: Boolean) {
        val view = view
        if (view != null) {
            val navController = findNavController(activity as Activity, R.id.nav_host_fragment)
            navController.navigateUp()
        }
    }

    /**
     * Skipped when the fragment is not added, since its child fragment manager cannot show dialogs
     * then.
     */
    fun showMessageDialog(icon: Int, message: String, title: String? = null, isHtml: Boolean = false, lottieId: Int? = null) {
        if (isAdded) {
            MessageDialog.Companion.create(icon, message, title, isHtml, lottieId).show(childFragmentManager, null)
        }
    }

    /**
     * Data that is not a SystemMessage is ignored. Localized text containing %@ is filled from
     * data.params by MainGameActivity.formatMessage; under any other host the raw text is shown.
     */
    fun showSystemMessage(data: BaseModel?, title: String) {
        if (data is SystemMessage) {
            var message = localize(data.text)
            if (message.contains("%@")) {
                val activity = mainGameActivity
                if (activity != null) {
                    message = activity.formatMessage(message, data.params)
                }
            }
            showMessageDialog(R.drawable.icon_popup_warning, message, title, false)
        }
    }

    /**
     * The title defaults to the localized success string and the buttons to yes and no. Icon and
     * background values of 0 are left out of the arguments. Clicks on ids other than first_button
     * and second_button are ignored, and a null action does nothing.
     */
    fun showTwoButtonsDialog(icon: Int, message: String, title: String? = null, button1text: String? = null, button2text: String? = null, button1bgr: Int = 0, button2bgr: Int = 0, button1action: (() -> Unit)? = null, button2action: (() -> Unit)? = null) {
        val dialog = MessageFragment2()
        dialog.message = message
        val args = Bundle()
        if (icon != 0) {
            args.putInt("key_title_icon", icon)
        }
        if (title != null) {
            args.putString("key_title", localizeCommon(title))
        } else {
            args.putString("key_title", localizeCommon("success"))
        }
        args.putInt("key_layout", R.layout.single_message_dialog)
        args.putBoolean("add_first_button", true)
        args.putString("first_button_title", localizeCommon(button1text ?: "yes"))
        if (button1bgr != 0) {
            args.putInt("first_button_bgr", button1bgr)
        }
        args.putBoolean("add_second_button", true)
        args.putString("second_button_title", localizeCommon(button2text ?: "no"))
        if (button2bgr != 0) {
            args.putInt("second_button_bgr", button2bgr)
        }
        dialog.arguments = args
        dialog.onButtonClickListener = { buttonId: Int, _: Any? ->
            if (buttonId == R.id.first_button) {
                button1action?.invoke()
            } else if (buttonId == R.id.second_button) {
                button2action?.invoke()
            }
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Not cancelable, so back presses and outside touches do not close it. The tag must match the
     * one dismissSearchingDialog looks up.
     */
    fun showSearchingDialog(estimatedWaitTime: Int) {
        val searchingDialog = SearchingDialog()
        val args = Bundle()
        args.putBoolean("add_first_button", true)
        args.putString("first_button_title", localizeCommon("cancel"))
        args.putInt("key_layout", R.layout.searching_dialog)
        searchingDialog.isCancelable = false
        searchingDialog.arguments = args
        searchingDialog.estimatedWaitSeconds = estimatedWaitTime
        searchingDialog.show(childFragmentManager, "SearchingDialog")
    }

    /**
     * Dismisses only a SearchingDialog found under that tag; an IllegalStateException is printed
     * rather than thrown.
     */
    open fun dismissSearchingDialog() {
        try {
            val dialog = childFragmentManager.findFragmentByTag("SearchingDialog")
            (dialog as? SearchingDialog)?.dismissSafely()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the currency dialog only when UserSession.showTutorial is true. The shared
     * suppressDialogs flag is passed as enoughChips, and the callback receives the dialog's button
     * clicks.
     */
    fun showBuyDiamondsDialog(type: CurrencyType = CurrencyType.DIAMONDS, callback: ((Int, Any?) -> Unit)? = null) {
        if (UserSession.showTutorial) {
            val dialog = CurrencyBuyFragment()
            dialog.currencyType = type
            dialog.enoughChips = suppressDialogs
            val args = Bundle()
            args.putInt("key_title_icon", R.drawable.icon_popup_coins)
            args.putString("key_title", localizeCommon("alert"))
            args.putInt("key_layout", R.layout.buy_diamonds_dialog)
            dialog.arguments = args
            dialog.onButtonClickListener = callback
            dialog.show(childFragmentManager, null)
        }
    }

    // Connects the billing client when it is not ready, otherwise re-reads the owned purchases
    fun refreshBilling() {
        val activity = activity
        if (activity is MainGameActivity) {
            val billingManager = activity.activityModel.billingManager as GoogleBillingManager
            if (billingManager.billingClient == null) {
                val context = BLTApplication.getAppContext()
                if (context != null) {
                    // The manager serves as the purchase listener here and as the connection
                    // listener below.
                    billingManager.billingClient = BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener(billingManager)
                        .build()
                }
            }
            val client = billingManager.billingClient
            // This comparison is true only for a non-null client that is not ready. A null client,
            // which happens when the app context is missing, falls to the query branch.
            if (client?.isReady == false) {
                billingManager.billingClient?.startConnection(billingManager)
            } else {
                billingManager.queryInAppPurchases()
                billingManager.querySubscriptionPurchases()
            }
        }
    }

    val callbackActivity: SystemMessageListener?
        get() = activity as? SystemMessageListener

    /**
     * Null unless the host is MainGameActivity.
     */
    val gameVM: GameActivityVM?
        get() = mainGameActivity?.activityModel

    /**
     * Does nothing without a view; any navigation exception, such as one for an action unknown to
     * the current destination, is printed instead of thrown.
     */
    fun navigate(directions: NavDirections) {
        if (view != null) {
            try {
                findNavController(activity as Activity, R.id.nav_host_fragment).navigate(directions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the shared skip flag before popping, so the exit animator of the fragment being removed
     * can be skipped. The parameter shadows the companion field, hence the Companion prefix.
     */
    fun navigateToDestination(idResId: Int, inclusive: Boolean, skipAnimation: Boolean = true) {
        if (view != null) {
            Companion.skipAnimation = skipAnimation
            val navController = findNavController(activity as Activity, R.id.nav_host_fragment)
            navController.popBackStack(idResId, inclusive)
        }
    }

    /**
     * Always skips the exit animation and pops back to home_view, keeping home_view on the stack.
     */
    fun returnToHome() {
        if (view != null) {
            skipAnimation = true
            findNavController(activity as Activity, R.id.nav_host_fragment).popBackStack(R.id.home_view, false)
        }
    }

    /**
     * Loading UI exists only when the root view is a LoadingView; any other root ignores both this
     * and showLoading.
     */
    fun hideLoading() {
        val view = view
        if (view is LoadingView) {
            view.onCollapse()
        }
    }

    fun showLoading() {
        val view = view
        if (view is LoadingView) {
            view.onExpand()
        }
    }

    fun setTitleText(title: String) {
        val view = view
        if (view != null) {
            view.findViewById<TextView>(R.id.title).text = title
        }
    }

    /**
     * Acts only under a MainGameActivity host. With rateGame true, it queues the Helpshift logout
     * and reset tasks when verifyInstall passes, clears stored credentials and signs out of
     * Firebase and Facebook. With false, as from events 1005 and 1006, it only moves to
     * LoginActivity. Finishing the activity removes this fragment with it.
     */
    fun logout(rateGame: Boolean = true) {
        val activity = activity
        if (activity is MainGameActivity) {
            if (rateGame) {
                if (HelpshiftContext.verifyInstall()) {
                    ApiExecutorFactory.getHandlerExecutor().runAsync(LogoutRunnable())
                }
                if (HelpshiftContext.verifyInstall()) {
                    ApiExecutorFactory.getHandlerExecutor().runAsync(ResetUserTask())
                }

                PreferencesStore.INSTANCE.clearCredentials()
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()
            }

            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    // Looks up "Common.<key>" in the current locale and falls back to the key itself
    private fun localizeCommon(key: String): String {
        // Example with key yes: a missing Common.yes logs an error and yields an empty string,
        // which is blank, so yes is returned. A null string map returns Common.yes itself, and a
        // missing Localizer returns yes.
        val fullKey = "Common.$key"
        val localizer = Localizer.instance
        val localized: String? = if (localizer == null) {
            null
        } else {
            val strings = localizer.currentLocale?.translations
            if (strings != null) {
                if (strings.containsKey(fullKey)) {
                    strings[fullKey]
                } else {
                    Log.e("Localizer", "$fullKey not found in current locale")
                    ""
                }
            } else {
                Log.e("Localizer", "The string map is null")
                fullKey
            }
        }
        return if (localized == null || localized.isBlank()) key else localized
    }

    /**
     * Must contain the header views and the stub_view used by setupHeader and inflateContentStub;
     * a LoadingView root enables showLoading and hideLoading.
     */
    open val rootLayout: Int
        get() = R.layout.abstract_fragment

    /**
     * Static state shared by every fragment instance: one fragment sets skipAnimation, and another
     * fragment's onCreateAnimator consumes it.
     */
    companion object {
        var skipAnimation = false
        var suppressDialogs = false

        // Back stack entries whose names contain one of these ids keep the close button hidden
        val excludedLayoutIds: HashSet<String> = hashSetOf(
            "2131232332",
            "2131230915",
            "2131232409",
            "2131231308"
        )
    }
}
