/*
 * Shows an edit-profile screen where the user picks an avatar from a grid, uploads a gallery
 * image, links a Facebook account or changes their name. Network calls go through NetworkManager
 * with the view model as receiver, and their results come back through renderModel and
 * handleOtherUpdate. renderModel fills the grid and the name-change price, while handleOtherUpdate
 * reacts to upload, rename and Facebook-connect events. The chosen avatar waits in avatarAdapter
 * until the done button sends it. Picked gallery images return through onActivityResult, where
 * they are decoded, shrunk to at most 1920 pixels on a side and uploaded.
 */
package org.pelrirel.balootmasters.profileimage

import org.pelrirel.balootmasters.profileimage.model.AvatarRequest
import org.pelrirel.balootmasters.store.model.BuyWithCurrencyRequest
import org.pelrirel.balootmasters.profileimage.model.Option
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.store.model.ChangeUsernameRequest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt
import app.Directions
import app.club.avatar.AvatarSelectorAdapter
import app.ui.binding.ProfileImageLayoutBinding
import app.dialog.ChangeUsernameDialog
import app.navigateBack
import app.leaderboards.setGone
import app.leaderboards.showDialogOnce
import app.leaderboards.setVisible
import app.localize
import app.session2.FacebookLoginHelper
import app.session2.NetworkUtils
import app.session2.PermissionUtils
import app.session2.UserSession
import ui.update.UIUpdate
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.profileimage.model.AvatarType
import org.pelrirel.balootmasters.profileimage.model.ProfileAvatarModel
import org.pelrirel.balootmasters.profileimage.model.ProfileImageVM
import org.pelrirel.balootmasters.profileimage.service.ProfileImageService
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.SystemMessageType
import org.pelrirel.balootmasters.store.model.ChangeUsernameResponse
import org.pelrirel.balootmasters.store.model.ProductType
import org.pelrirel.balootmasters.store.service.StoreService

class ProfileImageView : BaseFragment<ProfileAvatarModel, ProfileImageVM>(), AvatarSelectorAdapter.OnAvatarClickListener {
    override lateinit var binding: ProfileImageLayoutBinding
    /**
     * Built with this fragment as its listener, so taps in the grid call onAvatarSelected and
     * onUploadRequested here; renderModel replaces its options on every model update.
     */
    val avatarAdapter = AvatarSelectorAdapter(this)

    /**
     * Casts the base fragment's viewController on each access; every request below runs in this
     * view model's viewScope.
     */
    private val mViewModel: ProfileImageVM
        get() = viewController as ProfileImageVM

    override val title get() = localize("edit_profile")

    override val stubLayout get() = R.layout.profile_image_layout

    override fun setupContentView(fragmentView: View) {
        binding = ProfileImageLayoutBinding.bind(fragmentView)
    }

    override fun setupViews() {
        binding.subtitleText.text = localize("choose_avatar_info")
        binding.titleText.text = localize("change_your_name")
        binding.levelText.text = localize("purchase_change_name")
        binding.actionButton.text = localize("done")
        binding.actionButton.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.avatarFrame.setOnClickListener(this)
        // Zero durations stop add and change animations when renderModel rebinds the whole list
        // with notifyDataSetChanged.
        binding.playersList.itemAnimator?.addDuration = 0L
        binding.playersList.itemAnimator?.changeDuration = 0L
        val context = context
        val colCountOrientation =
            context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        val isLandscape = colCountOrientation == Configuration.ORIENTATION_LANDSCAPE
        // The tablet flag is cached globally in NetworkUtils and read from resources only while it
        // is still null and a context exists.
        if (NetworkUtils.isTablet == null && context != null) {
            NetworkUtils.isTablet =
                AppUtils.getBooleanResource(context, R.bool.is_tablet)
        }

        // With no context and nothing cached, a null flag falls back to the phone layout, so a
        // detached phone-sized case in portrait gets 3 columns.
        val isTablet = NetworkUtils.isTablet ?: false
        // tablets always get 7 columns, phones 4 in landscape and 3 in portrait
        val spanCount = when {
            isTablet && isLandscape -> 7
            !isTablet && isLandscape -> 4
            !isTablet && !isLandscape -> 3
            else -> 7
        }
        binding.playersList.layoutManager =
            BLTStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        Directions.recyclerBehavior(binding.playersList, 0)
        binding.playersList.adapter = avatarAdapter
    }

    /** The choice stays in avatarAdapter.selectedPosition until the done button sends it. */
    override fun onAvatarSelected(option: Option) {}

    /**
     * The permission result comes back through onRequestPermissionsResult, which hands it to
     * PermissionUtils together with this fragment.
     */
    override fun onUploadRequested() {
        PermissionUtils.requestStoragePermission(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        PermissionUtils.handlePermissionResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = mViewModel
        // Every result is passed to the Facebook callback manager first, whatever the request
        // code, so a Facebook login started from this screen is completed here.
        viewModel.getCallbackManager().onActivityResult(requestCode, resultCode, data)
        // 147 is the request code of the picked gallery image
        val imageUri = if (requestCode == 147 && resultCode == Activity.RESULT_OK && data != null) {
            data.data
        } else {
            null
        }
        val activity = activity
        // A cancelled pick, missing data or a detached fragment leaves imageUri or activity null,
        // and nothing is uploaded.
        if (imageUri != null && activity != null) {
            try {
                // ImageDecoder is used from API 28 onward; older devices fall back to MediaStore's
                // bitmap loader.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            activity.contentResolver,
                            imageUri
                        )
                    )
                } else {
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, imageUri)
                }
                // images larger than 1920px on a side are scaled down before upload
                val scaledBitmap = if (bitmap.width <= 1920 && bitmap.height <= 1920) {
                    bitmap
                } else {
                    val maxLength = 1920f
                    // The smaller of the two ratios keeps the aspect ratio and fits both sides:
                    // 4000x3000 gives min(0.48, 0.64) = 0.48, so the bitmap becomes 1920x1440.
                    val scale =
                        min(maxLength / bitmap.width.toFloat(), maxLength / bitmap.height.toFloat())
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).roundToInt(),
                        (bitmap.height * scale).roundToInt(),
                        true
                    )
                }
                // Sends the bitmap to the avatar upload endpoint with the view model as receiver;
                // an UploadImageResponse arriving in handleOtherUpdate then reloads the avatars on
                // success.
                NetworkManager.uploadImage(scaledBitmap, "/user/uploadAvatar", mViewModel)
            } catch (e: IOException) {
                e.printStackTrace()
                callbackActivity?.onSystemMessage(
                    SystemMessage(SystemMessageType.TOAST_NEUTRAL, "image_not_processed_msg", null)
                )
            }
        }
    }

    /**
     * Refreshes the grid and the player card, then sets up the name-change button from the package
     * whose type is Name; with no such package the button is left as it was.
     */
    override fun renderModel(modelData: ProfileAvatarModel) {
        val model = modelData as ProfileAvatarModel
        avatarAdapter.options = model.options
        avatarAdapter.notifyDataSetChanged()
        binding.player.bindUser(model.user, showLevel = false)
        binding.player.setAvatarDimmed(true)

        val product = model.packages?.firstOrNull { it.type === ProductType.Name }
        product?.let {
            val textView = binding.titleLabel
            // When a rename is not free, the label shows the package price with a ruby or coin
            // icon on a green frame; any other currency type hides the icon.
            if (!model.canChangeName) {
                textView.text = it.ingameCurrency?.value.toString()
                binding.priceCoin.setVisible()
                when (it.ingameCurrency?.type) {
                    CurrencyType.RUBY -> {
                        binding.priceCoin.setImageResource(R.drawable.ruby)
                    }

                    CurrencyType.DIAMONDS -> {
                        binding.priceCoin.setImageResource(R.drawable.coin)
                    }

                    else -> {
                        binding.priceCoin.setGone()
                    }
                }
                binding.avatarFrame.setBackgroundResource(R.drawable.button_popup_green)
                textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.textColorWhite
                    )
                )
            } else {
                // A free rename shows the localized change text on a yellow frame without a price
                // icon.
                textView.text = localize("change")
                binding.priceCoin.setGone()
                binding.avatarFrame.setBackgroundResource(R.drawable.button_yellow)
                textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.default_text_color
                    )
                )
            }
        }
        // Whenever the model allows a free rename, each render opens the name dialog, under the
        // tag given to showDialogOnce.
        if (model.canChangeName) {
            showChooseUserNameDialog()
        }
    }

    /**
     * Expects a current Facebook access token: it is called from the done button only when the
     * token exists and is not expired, or when handleOtherUpdate receives state 1.
     */
    fun connectFacebook() {
        val viewModel = mViewModel
        val token: AccessToken = AccessToken.getCurrentAccessToken()!!
        val partnerParams =
            PartnerParams(LoginType.Facebook, token.userId, token.token)
        NetworkManager.call(
            viewModel.viewScope,
            LoginService::class.java,
            { it.connectWithPartner(PartnerRequest(partnerParams)) },
            viewModel
        )
    }

    fun showChooseUserNameDialog() {
        // childFragmentManager is only available while the fragment is attached, so a call after
        // detachment does nothing.
        if (!isAdded) return
        val manager = childFragmentManager
        manager.showDialogOnce("ChooseUserNameDialog") {
            ChangeUsernameDialog.newInstance().also {
                // Blank or whitespace-only names are ignored; otherwise the rename request goes
                // out, and its ChangeUsernameResponse is handled in handleOtherUpdate.
                it.onButtonClickListener = { _, data ->
                    if (data is ChangeUsernameDialog.UsernameOutData) {
                        val userName = data.userName
                        if (!userName.isBlank()) {
                            val viewModel = mViewModel
                            NetworkManager.call(
                                viewModel.viewScope,
                                StoreService::class.java,
                                { it.changeName(ChangeUsernameRequest(userName)) },
                                viewModel
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * The done button sends the selected option, and the price and name areas either open the
     * rename dialog or buy a rename.
     */
    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.done_btn -> {
                val optionsCount = avatarAdapter.itemCount
                val currentPosition = avatarAdapter.selectedPosition
                val options = avatarAdapter.options
                // The bounds check turns an unset or stale selection into null. For example,
                // selectedPosition -1 with 20 options gives null, and the when below then does
                // nothing.
                val currentOption =
                    if (currentPosition in 0 until optionsCount && options != null) {
                        options[currentPosition]
                    } else {
                        null
                    }
                if (currentOption?.isVipRequired == true) {
                    val user = UserSession.user
                    // A missing user or a null vip value counts as 0, so such users are blocked
                    // from VIP avatars and get a toast.
                    if (user?.vip ?: 0 <= 0) {
                        this.callbackActivity?.onSystemMessage(
                            SystemMessage(
                                SystemMessageType.TOAST_NEUTRAL,
                                "vip_avatars_restriction",
                                null
                            )
                        )
                        return
                    }
                }
                when (currentOption?.type) {
                    // A regular avatar is saved on the server, and the avatar list is reloaded
                    // once the call completes, so the grid reflects the new choice.
                    AvatarType.Avatar -> {
                        val optionId = currentOption!!.option
                        val viewModel = mViewModel
                        NetworkManager.callWithCompletion(
                            viewModel.viewScope,
                            ProfileImageService::class.java,
                            { it.setAvatar(AvatarRequest(optionId)) },
                            { viewModel.loadAvatars() }
                        )
                    }

                    AvatarType.FacebookConnect -> {
                        val token = AccessToken.getCurrentAccessToken()
                        // With no token or an expired one, a Facebook login is started with the
                        // view model as its callback; a valid token links the account at once.
                        if (token == null || token.isExpired) {
                            FacebookLoginHelper.requestReadPermissions(
                                this,
                                viewController as FacebookLoginHelper.LoginCallback
                            )
                        } else {
                            connectFacebook()
                        }
                    }

                    else -> {}
                }
            }

            R.id.price_layout, R.id.change_name_layout -> {
                // A free rename skips payment and opens the dialog directly.
                if (mViewModel.model?.canChangeName == true) {
                    showChooseUserNameDialog()
                } else {
                    val product =
                        mViewModel.model?.packages?.firstOrNull { it.type == ProductType.Name }
                    val currency = product?.ingameCurrency
                    val balances = mViewModel.model?.cur
                    // Stays false unless the rename is priced in rubies or diamonds and the
                    // balance covers it, so a missing package or another currency type does
                    // nothing.
                    var canPurchase = false
                    when (currency?.type) {
                        CurrencyType.RUBY -> {
                            val balance =
                                balances?.find { it.type == CurrencyType.RUBY }?.value
                                    ?: 0L
                            // A balance not present in the model counts as 0. For example, a price
                            // of 50 rubies with no ruby entry opens the buy dialog instead of
                            // purchasing.
                            if (balance < currency!!.value) {
                                // opens the diamonds tab of the store on the diamond packs
                                showBuyDiamondsDialog(CurrencyType.RUBY) { _, _ ->
                                    navigate(Directions.store(1, 11))
                                }
                            } else {
                                canPurchase = true
                            }
                        }

                        CurrencyType.DIAMONDS -> {
                            val balance = balances?.find {
                                it.type == CurrencyType.DIAMONDS
                            }?.value ?: 0L
                            if (balance < currency!!.value) {
                                showBuyDiamondsDialog(CurrencyType.DIAMONDS) { _, _ ->
                                    navigate(Directions.store(1, 11))
                                }
                            } else {
                                canPurchase = true
                            }
                        }

                        else -> {}
                    }
                    // The purchase response goes to the view model; the rename itself is then done
                    // through the dialog when a later model allows a free rename.
                    if (canPurchase) {
                        val viewModel = mViewModel
                        NetworkManager.call(
                            viewModel.viewScope,
                            StoreService::class.java,
                            { it.buyWithCurrency(BuyWithCurrencyRequest(3)) },
                            viewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles events that are not a plain model render: the Facebook-connect request, image upload
     * results and rename results.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        // state 1 asks for the Facebook account to be connected
        if (uiUpdate.state == 1) {
            connectFacebook()
            return
        }
        val data = uiUpdate.data
        if (data is UploadImageResponse) {
            // The upload event is cleared before the avatars are reloaded, so it is handled only
            // once.
            mViewModel.clearEvent()
            if (data.hasSuccess()) {
                mViewModel.loadAvatars()
            }
        } else if (data is ChangeUsernameResponse) {
            if (data.hasSuccess()) {
                // A successful rename closes this screen.
                navigateBack()
            } else {
                // A failed rename passes the response and error to the open dialog, so the user
                // can see the problem and try another name.
                ChangeUsernameDialog.updateResult(
                    uiUpdate.data as ChangeUsernameResponse,
                    uiUpdate.error,
                    childFragmentManager
                )
            }
        }
    }

    override val modelClazz get() = ProfileImageVM::class.java

    /**
     * A retry request gets the same neutral image-not-processed toast as a failed image decode.
     */
    override fun onRetryRequested() {
        this.callbackActivity?.onSystemMessage(
            SystemMessage(
                SystemMessageType.TOAST_NEUTRAL,
                "image_not_processed_msg",
                null
            )
        )
    }
}
