/*
 * Shows a profile's image gallery in a staggered grid and lets the viewer add, like, delete or
 * open images. setupViews stores the profile id (from arguments or the session user) in
 * ProfileGalleryVM, picks the column count, and attaches a GalleryAdapter whose callbacks come
 * back to this fragment. Adding an image goes through a free-slot check and a storage permission
 * request, and then onActivityResult, which decodes the picked image, scales it down and uploads
 * it with the view model as target. When an upload response arrives, handleOtherUpdate clears the
 * event and, on success, asks the view model to reload the gallery.
 */
package org.pelrirel.balootmasters.profilegallery

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet
import app.Directions
import app.ui.binding.GalleryBinding
import app.dialog.VipDialog
import app.gallery.GalleryDialog
import app.profilegallery.ProfileGalleryArgs
import app.session2.NetworkUtils
import app.session2.PermissionUtils
import app.session2.UserSession
import ui.update.UIUpdate
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager
import org.pelrirel.balootmasters.profilegallery.model.GalleryModel
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.profilegallery.model.ProfileGalleryVM
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.SystemMessageType

class ProfileGallery : BaseFragment<GalleryModel, ProfileGalleryVM>(), GalleryAdapter.GalleryListener {

    override lateinit var binding: GalleryBinding
    /**
     * Nullable because it is only created in setupViews, and renderModel uses adapter?.run, so a
     * render before that does nothing.
     */
    private var adapter: GalleryAdapter? = null

    override fun setupContentView(fragmentView: View) {
        binding = GalleryBinding.bind(fragmentView)
    }

    override fun setupViews() {
        // If arguments exist they must hold a "userId" key or an IllegalArgumentException is
        // thrown. A null bundle or a null stored value falls back to UserSession.userId.
        val userId = arguments?.let {
            it.classLoader = ProfileGalleryArgs::class.java.classLoader
            if (!it.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            it.getString("userId")
        } ?: UserSession.userId
        (viewController as ProfileGalleryVM).profileId = userId
        val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        val ctx = context
        // The tablet flag is read from resources once and cached
        if (NetworkUtils.isTablet == null && ctx != null) {
            NetworkUtils.isTablet = ctx.resources.getBoolean(R.bool.is_tablet)
        }
        // If no context was available to read the resource, the phone layout is used.
        val isTablet = NetworkUtils.isTablet ?: false

        // For example, a phone gets 3 columns in portrait and 6 in landscape, and a tablet gets 8
        // and 10.
        val spanCount = when {
            isTablet && isLandscape -> 10
            isTablet -> 8
            isLandscape -> 6
            else -> 3
        }

        val layoutManager = BLTStaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        binding.recycler.layoutManager = layoutManager

        adapter = GalleryAdapter(this)

        binding.recycler.adapter = adapter
        Directions.recyclerBehavior(binding.recycler, 0)
    }

    override fun onLikeClicked(imageId: Int) {
        (viewController as ProfileGalleryVM).likeImage(imageId)
    }

    override fun onDeleteImage(imageId: Int) {
        // The image is only deleted through button1action, after the user confirms the warning
        // dialog.
        showTwoButtonsDialog(
            R.drawable.icon_popup_warning,
            Directions.localize(this, "delete_image_msg"),
            "warning",
            button1action = { (viewController as ProfileGalleryVM).deleteImage(imageId) }
        )
    }

    override fun onImageClicked(position: Int, item: ImageItem) {
        // Waiting images show a toast, VipRestricted ones open the VIP dialog, and any other
        // status except Processed is ignored.
        when (item.status) {
            ImageStatus.Waiting -> {
                callbackActivity?.onSystemMessage(
                    SystemMessage(
                        SystemMessageType.TOAST_NEUTRAL,
                        "image_not_processed_msg",
                        null
                    )
                )
            }
            ImageStatus.VipRestricted -> {
                VipDialog.show("image_not_vip_msg", childFragmentManager)
            }
            ImageStatus.Processed -> {
                val url = item.imageUrl
                // A Processed image with a null or empty URL does nothing when tapped.
                if (!url.isNullOrEmpty()) {
                    val model = (viewController as ProfileGalleryVM).getModel()
                    // The dialog gets the whole gallery list and scrolls to the tapped position,
                    // so adapter positions must follow the order of model.gallery, which
                    // renderModel keeps by assigning that same list.
                    val images = model?.gallery ?: return
                    val dialog = GalleryDialog().apply {
                        this.images = images
                        pendingScrollPosition = position
                        customizationType = null
                        giftMode = false
                    }
                    dialog.show(childFragmentManager, "GalleryDialog")
                }
            }
            else -> {}
        }
    }

    override fun onAddClicked() {
        val model = (viewController as ProfileGalleryVM).getModel()
        // A missing model counts as zero slots, so the toast is shown instead of a permission
        // request.
        val hasSlot = (model?.availableGallerySlots ?: 0) > 0
        if (hasSlot) {
            PermissionUtils.requestStoragePermission(this)
        } else {
            callbackActivity?.onSystemMessage(
                SystemMessage(
                    SystemMessageType.TOAST_NEUTRAL,
                    "image_no_available_slot",
                    null
                )
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 147 with RESULT_OK gives a URI. Any other result, or a missing
        // activity, skips the upload.
        val uri = if (requestCode == 147 && resultCode == Activity.RESULT_OK) data?.data else null
        val context = activity
        if (uri != null && context != null) {
            // API 28 and later decode with ImageDecoder, and older versions use the deprecated
            // MediaStore call. An IOException is logged and returns from the handler, so nothing
            // is uploaded.
            val bitmap = (try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source =
                    ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }).let { bmp ->
                // Scale down so that neither side exceeds the upload limit
                val max = 1920
                if (bmp.width > max || bmp.height > max) {
                    // The smaller ratio keeps the aspect ratio. For example, 4000x3000 gives
                    // min(0.48, 0.64) = 0.48, which becomes 1920x1440. Images already within 1920
                    // on both sides are passed on unchanged.
                    val scale = min(max.toFloat() / bmp.width, max.toFloat() / bmp.height)
                    val w = (bmp.width * scale).roundToInt()
                    val h = (bmp.height * scale).roundToInt()
                    Bitmap.createScaledBitmap(bmp, w, h, true)
                } else {
                    bmp
                }
            }
            val vm = viewController as ProfileGalleryVM
            // The view model is passed as the upload target, and the response later reaches
            // handleOtherUpdate.
            NetworkManager.uploadImage(bitmap, "/gallery/upload", vm)
        }
    }

    override fun renderModel(model: GalleryModel) {
        val galleryModel = model as GalleryModel
        adapter?.run {
            images = galleryModel.gallery
            extraCount = galleryModel.availableGallerySlots
            // The add tile is enabled only when the session user is viewing their own profile.
            val isOwner = UserSession.userId == (viewController as ProfileGalleryVM).profileId
            addEnabled = isOwner
            // Every render fully refreshes the adapter.
            notifyDataSetChanged()
        }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        val data = uiUpdate.data
        // Only upload responses are handled, and any other update is ignored. The event is cleared
        // before the success check, so a failed upload is cleared too but does not trigger a
        // reload.
        if (data is UploadImageResponse) {
            (viewController as ProfileGalleryVM).clearEvent()

            if(data.hasSuccess())
            { (viewController as ProfileGalleryVM).loadGallery()}
        }
    }

    override fun onOtherClick(view: View?) {}

    override val title get() = Directions.localize(this, "vc_title_gallery")

    override fun createTransitionSet(): TransitionSet? = null

    override val modelClazz get() = ProfileGalleryVM::class.java

    override val stubLayout get() = R.layout.gallery_layout
}
