/*
 * Shows a full-screen dialog with a horizontal, snapping pager of images taken from images.
 * setupContent builds the RecyclerView in a fixed order: the layout manager, then the snap and
 * scroll trackers sharing a listener that ignores every callback, then the adapter, then an
 * optional jump to pendingScrollPosition. For each item the adapter picks one source: animated raw
 * resources in gift mode, a URL built from a ResourceLoader template for avatars or image URLs, or
 * a res: URI built from imageId. The public fields must be set before setupContent runs, because
 * the adapter copies their values when it is created.
 */
package app.gallery

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CarouselScrollTracker
import app.carousel.CenteredItemSnapTracker
import app.carousel.PageListener
import app.carousel.ScrollEvent
import app.carousel.VisiblePageState
import app.localize
import app.Directions
import app.session2.ResourceLoader
import app.ui.base.BaseDialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.custom.recycler.BLTLinearLayoutManager
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco

class GalleryDialog : BaseDialogFragment() {

    companion object

    /**
     * Read only in setupContent and reset to 0 after the jump, so a later setupContent starts at
     * the first page; 0 means no jump.
     */
    var pendingScrollPosition = 0

    /**
     * A null array gives an empty pager, since getItemCount then returns 0.
     */
    var images: Array<ImageItem>? = null

    /**
     * Chooses animated raw resources in onBindViewHolder; customizationType is read only while
     * this is true.
     */
    var giftMode: Boolean = false
    var customizationType: CustomizationType? = null

    override fun getLayoutId(isLandscape: Boolean): Int = R.layout.gallery_dialog

    override fun resizeDialog() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun applyAnimation(dialog: Dialog) {
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationSplideUp
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        // The close button sends its clicks to this fragment as the listener.
        view.findViewById<Button>(R.id.header_close).setOnClickListener(this)
        view.findViewById<TextView>(R.id.title).text = localize("vc_title_preview")

        val rv = view.findViewById<BLTRecyclerView>(R.id.recycler)
        rv.layoutManager = BLTLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv.itemAnimator = null
        Directions.recyclerBehavior(rv, 1)

        val pageListener = GalleryPageListener()

        // The snap helper only supports a horizontal LinearLayoutManager
        if (rv.layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("RVPagerSnapHelperListenable can only work with a linear layout manager")
        }
        // Both checks test the manager set just above, so they pass as written; if that line
        // changes, they throw before any tracker is attached.
        if ((rv.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
            throw IllegalArgumentException("RVPagerSnapHelperListenable can only work with a horizontal orientation")
        }

        CenteredItemSnapTracker(rv, pageListener).attachToRecyclerView(rv)
        CarouselScrollTracker(rv, pageListener, 3)

        // The adapter keeps the field values from this moment, so changing images, giftMode or
        // customizationType later leaves the pager as it is.
        rv.adapter = GalleryAdapter(images, giftMode, customizationType)
        // The scroll runs after the adapter is set, so the position refers to items that exist.
        if (pendingScrollPosition != 0) {
            rv.scrollToPosition(pendingScrollPosition)
            pendingScrollPosition = 0
        }
    }

    private class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val imageView: SimpleDraweeView = view.findViewById(R.id.image)
    }

    private class GalleryAdapter(
        private val items: Array<ImageItem>?,
        private val giftMode: Boolean,
        private val customizationType: CustomizationType?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return GalleryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.gallery_dialog_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as GalleryViewHolder).apply {
                // The non-null assertion holds because a null items gives a count of 0, so no bind
                // happens.
                val item = items!![position]
                if (giftMode) {
                    // Emotes get 130 px padding on each side and a resource looked up by imageId;
                    // other gifts get 70 px and the fixed table below.
                    val resId = if (customizationType == CustomizationType.EMOTES) {
                        imageView.setPadding(130, 130, 130, 130)
                        ResourceLoader.INSTANCE.getEmoteRawResource(item?.imageId ?: 0)
                    } else {
                        imageView.setPadding(70, 70, 70, 70)
                        // Ids with no entry fall back to gift_3: for example 10, 17 or 18, and a
                        // null imageId, which becomes 0.
                        when (item?.imageId ?: 0) {
                            3 -> R.raw.gift_3
                            4 -> R.raw.gift_4
                            5 -> R.raw.gift_5
                            6 -> R.raw.gift_6
                            7 -> R.raw.gift_7
                            8 -> R.raw.gift_8
                            9 -> R.raw.gift_9
                            11 -> R.raw.gift_11
                            12 -> R.raw.gift_12
                            13 -> R.raw.gift_13
                            14 -> R.raw.gift_14
                            15 -> R.raw.gift_15
                            16 -> R.raw.gift_16
                            19 -> R.raw.gift_19
                            20 -> R.raw.gift_20
                            21 -> R.raw.gift_21
                            22 -> R.raw.gift_22
                            23 -> R.raw.gift_23
                            24 -> R.raw.gift_24
                            25 -> R.raw.gift_25
                            26 -> R.raw.gift_26
                            else -> R.raw.gift_3
                        }
                    }

                    // The resource id is turned into a URI so Fresco can load it, and autoplay
                    // makes animated resources start on display.
                    val request = UriUtil.getUriForResourceId(resId)
                    val builder = Fresco.newDraweeControllerBuilder().setUri(request)
                    builder.setAutoPlayAnimations(true)
                    val controller = builder.build()

                    imageView.controller = controller
                } else {
                    // An avatar wins over imageUrl. The URL comes from swapping %@ in a template
                    // for the avatar value or the image URL. Facebook avatars use cardStyleName
                    // and other avatars use cardBackName. An avatar whose inner value is null
                    // gives a null URL.
                    if (item?.avatar != null || item?.imageUrl != null) {
                        val url = when {
                            item?.avatar != null -> {
                                item.avatar!!.avatar?.let { avatar ->
                                    if (item.avatar!!.isFacebookAvatar)
                                        ResourceLoader.cardStyleName?.replace("%@", avatar)
                                    else
                                        ResourceLoader.cardBackName?.replace("%@", avatar)
                                }
                            }
                            item?.imageUrl != null -> {
                                ResourceLoader.cardBackName?.replace("%@", item.imageUrl!!)
                            }

                            else -> null
                        }
                        val controller = Fresco.newDraweeControllerBuilder()
                            .setUri(url)
                            .build()
                        imageView.controller = controller
                    } else {
                        // With neither avatar nor imageUrl, imageId becomes the path of a res:
                        // URI, so id 7 gives a URI with scheme res and path 7.
                        val imageId = Uri.Builder()
                            .scheme("res")
                            .path("${item?.imageId}")
                            .build()
                        imageView.setImageURI(imageId)
                    }
                }
            }
        }
    }

    // The gallery does not react to paging events; the listener only satisfies the snap helper
    private class GalleryPageListener : PageListener {
        override fun onPageSelected(position: Int) {
        }

        override fun onScrollEvent(state: ScrollEvent) {
        }

        override fun onPagesChanged(pagesState: MutableList<VisiblePageState>) {
        }

    }
}
