/*
 * Shows the FRAMES customization items in a grid and routes the adapter's item callbacks to the
 * view model. setupViews builds the adapter and the grid, then asks viewController to load FRAMES.
 * Each model that comes back reaches renderModel, which hands its items and leader flag to the
 * adapter. Buy, like and equip taps go back through viewController with the item id. openGallery
 * shows the current items as drawable images in a GalleryDialog.
 */
package app.zaldevan.frames

import android.content.res.Configuration
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.club.customization.CustomizationAdapter
import app.gallery.GalleryDialog
import app.localize
import app.Directions.recyclerBehavior
import app.ui.binding.ZaldeVanBinding
import app.ui.tab.TabContentFragment
import app.session2.NetworkUtils

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.BaseModel

class FramesCustomizationFragment : TabContentFragment<CustomizationModel, ZaldeVanVM>(), CustomizationAdapter.Listener {

    override lateinit var binding: ZaldeVanBinding
    lateinit var adapter: CustomizationAdapter

    override val stubLayout get() = R.layout.club_customization_layout
    override val modelClazz get() = ZaldeVanVM::class.java

    override fun setupContentView(fragmentView: View) {
        binding = ZaldeVanBinding.bind(fragmentView)
    }

    override fun setupViews() {
        adapter = CustomizationAdapter(context!!, this)
        // With add and change animations at zero length, items inserted or rebound after setItems
        // are drawn at once instead of animating.
        binding.customizationList.itemAnimator?.addDuration = 0L
        binding.customizationList.itemAnimator?.changeDuration = 0L
        // Any orientation except landscape counts as portrait, including an undefined one. Without
        // a context the fallback is also portrait.
        val isPortrait = (context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT) != Configuration.ORIENTATION_LANDSCAPE
        // the tablet flag is read from the resources once and then cached
        val tabletContext = context
        // NetworkUtils.isTablet is shared state: it is filled the first time a context is present,
        // and later calls reuse the cached value.
        if (NetworkUtils.isTablet == null && tabletContext != null) {
            NetworkUtils.isTablet = tabletContext.resources.getBoolean(R.bool.is_tablet)
        }
        // If the flag could not be read, the phone column counts are used.
        val isTab = NetworkUtils.isTablet ?: false
        // Tablet gets 4 columns in portrait and 5 in landscape; phone gets 3 and 4, so a phone
        // turned to landscape shows 4 per row.
        val columns = if (isTab) {
            if (isPortrait) 4 else 5
        } else {
            if (isPortrait) 3 else 4
        }
        binding.customizationList.layoutManager = GridLayoutManager(context, columns)
        recyclerBehavior(binding.customizationList, 0)
        binding.customizationList.adapter = adapter
        // Loading starts only after the adapter is attached, so renderModel always has an adapter
        // to fill.
        viewController.load(CustomizationType.FRAMES)
    }

    override fun renderModel(model: CustomizationModel) {
        (model as CustomizationModel).let { m ->
            adapter.setItems(m.items.toList(), m.isLeader)
        }
    }

    override fun onItemEquip(item: CustomizationItem?) {
        item?.let {
            viewController.setFrame(item.id)
        }
    }

    override fun onItemBuy(item: CustomizationItem?) {
        // Without a loaded model there are no fame points to compare against, so the tap is
        // ignored.
        val model = viewController.model ?: return
        // An item with no price triggers neither the dialog nor a purchase.
        if (item?.price != null) {
            // With 50 fame points and a price of 80 the not-enough dialog is shown; with 80 or
            // more points the buy request is sent.
            if (model.famePoints < item.price!!) {
                showMessageDialog(
                    R.drawable.fp_pop_up_icon,
                    localize("not_enough_fp"),
                    localize("alert")
                )
            } else {
                viewController.buy(CustomizationType.FRAMES, item.id)
            }
        }
    }

    override fun onItemLike(item: CustomizationItem?) {
        item?.let {
            viewController.like(CustomizationType.FRAMES, item.id)
        }
    }

    override fun openGallery(position: Int) {
        // Gallery entries keep the model's item order, which is the order renderModel gave the
        // adapter, so the tapped position lands on the same frame.
        val images = viewController.model?.items?.toList().orEmpty().map {
            val ctx = context!!
            // Each id is mapped to the drawable named frame_<id>; getIdentifier returns 0 when no
            // drawable has that name.
            ImageItem(ctx.resources.getIdentifier("frame_${it.id}", "drawable", ctx.packageName), null, null, 0, false, ImageStatus.Processed, null)
        }
        GalleryDialog().apply {
            this.images = images.toTypedArray()
            pendingScrollPosition = position
            this.giftMode = false
            this.customizationType = null
        }.show(childFragmentManager, "GalleryDialog")
    }

    override fun onOtherClick(view: View?) {
        // no-op
    }
}
