/*
 * Shows the GIFTS customization items in a grid and sends buy and like taps to the view model. It
 * follows the same flow as the frames tab: setupViews prepares the grid and loads GIFTS, and
 * renderModel pushes each resulting model's items and leader flag into the adapter. Equipping does
 * nothing here. The gallery receives the raw item ids with gift mode on and the GIFTS type set,
 * rather than looked-up drawables.
 */
package app.zaldevan.gifts

import android.content.res.Configuration
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.club.customization.CustomizationAdapter
import app.gallery.GalleryDialog
import app.localize
import app.Directions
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

class GiftsCustomizationFragment : TabContentFragment<CustomizationModel, ZaldeVanVM>(), CustomizationAdapter.Listener {

    override lateinit var binding: ZaldeVanBinding
    lateinit var adapter: CustomizationAdapter

    override val stubLayout get() = R.layout.club_customization_layout
    override val modelClazz get() = ZaldeVanVM::class.java

    override fun setupContentView(fragmentView: View) {
        binding = ZaldeVanBinding.bind(fragmentView)
    }

    override fun setupViews() {
        adapter = CustomizationAdapter(context!!, this)
        // Zero add and change durations make rows replaced by setItems appear without an
        // animation.
        binding.customizationList.itemAnimator?.addDuration = 0L
        binding.customizationList.itemAnimator?.changeDuration = 0L
        // Only landscape is treated as non-portrait; a missing context or undefined orientation
        // falls back to portrait.
        val isPortrait = (context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT) != Configuration.ORIENTATION_LANDSCAPE
        // the tablet flag is read from the resources once and then cached
        val tabletContext = context
        // The tablet flag is cached in shared NetworkUtils state, so the resource is read only
        // while the cache is still empty and a context exists.
        if (NetworkUtils.isTablet == null && tabletContext != null) {
            NetworkUtils.isTablet = tabletContext.resources.getBoolean(R.bool.is_tablet)
        }
        // If no context was ever available to fill the cache, the phone layout is chosen.
        val isTab = NetworkUtils.isTablet ?: false
        // Column choice is tablet 4 or 5 and phone 3 or 4 (portrait, landscape); for example, a
        // tablet in landscape gets 5 columns.
        val columns = if (isTab) {
            if (isPortrait) 4 else 5
        } else {
            if (isPortrait) 3 else 4
        }
        binding.customizationList.layoutManager = GridLayoutManager(context, columns)
        Directions.recyclerBehavior(binding.customizationList, 0)
        binding.customizationList.adapter = adapter
        // The adapter is attached before the load request, so a model arriving in renderModel can
        // be shown at once.
        viewController.load(CustomizationType.GIFTS)
    }

    /**
     * Each published model replaces the adapter contents with a list copy of its items and passes
     * the leader flag along.
     */
    override fun renderModel(model: CustomizationModel) {
        (model as CustomizationModel).let { m ->
            adapter.setItems(m.items.toList(), m.isLeader)
        }
    }

    override fun onItemBuy(item: CustomizationItem?) {
        // Without a model there is no fame point total, so the purchase tap is dropped.
        val model = viewController.model ?: return
        // Unpriced items produce neither a dialog nor a buy request.
        if (item?.price != null) {
            // For example, with 120 fame points a gift costing 150 shows the alert, while one
            // costing 100 goes to viewController.buy.
            if (model.famePoints < item.price!!) {
                showMessageDialog(
                    R.drawable.fp_pop_up_icon,
                    localize("not_enough_fp"),
                    localize("alert")
                )
            } else {
                viewController.buy(CustomizationType.GIFTS, item.id)
            }
        }
    }

    override fun onItemLike(item: CustomizationItem?) {
        item?.let {
            viewController.like(CustomizationType.GIFTS, item.id)
        }
    }

    override fun openGallery(position: Int) {
        // A missing model or item list yields an empty gallery through orEmpty instead of a null.
        val items = viewController.model?.items?.map {
            ImageItem(it.id, null, null, 0, false, ImageStatus.Processed, null)
        }.orEmpty()
        GalleryDialog().apply {
            this.images = items.toTypedArray()
            pendingScrollPosition = position
            // Gift mode and the GIFTS type tell the dialog what the entries are; the ids are
            // passed as the first ImageItem argument without mapping to drawable names.
            this.giftMode = true
            this.customizationType = CustomizationType.GIFTS
        }.show(childFragmentManager, "GalleryDialog")
    }

    override fun onOtherClick(view: View?) {
        // no-op
    }

    /**
     * Gifts have no equip action, so the callback is left empty.
     */
    override fun onItemEquip(item: CustomizationItem?) {
        // no-op
    }
}
