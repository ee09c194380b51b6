/*
 * Fragment tab that shows club frames in a grid and sends the user's actions to the ZaldeVanVM
 * view controller. setupViews builds the CustomizationAdapter with this fragment as its listener
 * and sizes the grid from device type and orientation. It then asks the controller to load the
 * FRAMES type, and each model that comes back is pushed to the adapter through renderModel. The
 * buy, equip and like callbacks call the matching controller method for the tapped item.
 * openGallery shows the same items as full images.
 */
package app.club.customization

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.Directions
import app.gallery.GalleryDialog
import app.session2.NetworkUtils
import app.ui.binding.ClubFrameBinding
import app.ui.tab.TabContentFragment
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Shows club frames in a grid and routes buy, equip and like actions to ZaldeVanVM for
 * CustomizationType.FRAMES.
 */
class ClubFrameCustomizationFragment : TabContentFragment<CustomizationModel, ZaldeVanVM>(), CustomizationAdapter.Listener {

    override lateinit var binding: ClubFrameBinding
    private lateinit var adapter: CustomizationAdapter

    override val modelClazz get() = ZaldeVanVM::class.java
    override val stubLayout get() = R.layout.club_frame_layout

    override fun setupContentView(view: View) {
        binding = ClubFrameBinding.bind(view)
    }

    override fun setupViews() {
        val context = getContext()!!

        adapter = CustomizationAdapter(context, this).apply {
            margin = 60
        }

        // With zero add and change durations, items appear and update without animation when a new
        // model is rendered.
        binding.recyclerView.itemAnimator?.addDuration = 0L
        binding.recyclerView.itemAnimator?.changeDuration = 0L

        val orientation = context.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        // the tablet flag is read from resources once and cached
        if (NetworkUtils.isTablet == null) {
            NetworkUtils.isTablet = AppUtils.getBooleanResource(context, R.bool.is_tablet)
        }
        val isTablet = NetworkUtils.isTablet ?: false

        // Example: a tablet in landscape gets 5 columns, a tablet in portrait or a phone in
        // landscape gets 4, and a phone in portrait gets 2.
        val spanCount = when {
            isTablet && isLandscape -> 5
            isTablet || isLandscape -> 4
            else -> 2
        }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, spanCount)
            Directions.recyclerBehavior(this, 0)
            adapter = this@ClubFrameCustomizationFragment.adapter
        }

        (viewController as ZaldeVanVM).load(CustomizationType.FRAMES)
    }

    override fun renderModel(model: CustomizationModel) {
        with(model as CustomizationModel) {
            // The items are copied into a list and handed over together with the model's isLeader
            // flag.
            adapter.setItems(model.items.toList(), model.isLeader)
        }
    }

    override fun onItemBuy(item: CustomizationItem?) {
        val model = (viewController as ZaldeVanVM).model

        // Nothing happens when the model, the item or its price is null. Example: with 100 fame
        // points and a price of 150 the dialog shows and no purchase is sent; with exactly 150
        // points the buy goes through.
        if (model != null && item != null && item.price != null) {
            if (model.famePoints < item.price.toInt()) {
                showMessageDialog(
                    R.drawable.fp_pop_up_icon,
                    Directions.localize(this, "not_enough_fp"),
                    Directions.localize(this, "alert")
                )
            } else {
                (viewController as ZaldeVanVM).buy(CustomizationType.FRAMES, item.id)
            }
        }
    }

    override fun onItemEquip(item: CustomizationItem?) {
        // A null item is ignored; setFrame takes only the id, so there is no type argument to
        // pass.
        item?.let { (viewController as ZaldeVanVM).setFrame(it.id) }
    }

    override fun onItemLike(item: CustomizationItem?) {
        item?.let { (viewController as ZaldeVanVM).like(CustomizationType.FRAMES, it.id) }
    }

    override fun openGallery(position: Int) {
        // Each image is the drawable "frame_<id>", in item order so position picks the tapped frame.
        val ctx = requireContext()
        // getIdentifier returns 0 when no drawable has that name, so a frame without a bundled
        // image still takes a slot and later positions stay aligned.
        val items = (viewController as ZaldeVanVM).model?.items.orEmpty().map {
            ImageItem(ctx.resources.getIdentifier("frame_${it.id}", "drawable", ctx.packageName), null, null, 0, false, ImageStatus.Processed, null)
        }.toTypedArray()
        val dialog = GalleryDialog().apply {
            images = items
            pendingScrollPosition = position
            giftMode = false
            customizationType = null
        }

        dialog.show(childFragmentManager, "GalleryDialog")
    }

    /**
     * Other clicks are ignored on this tab.
     */
    override fun onOtherClick(view: View?) {}
}
