/*
 * Shows the emote customization grid and turns its taps into view-controller calls. setupViews
 * must run first. It creates the adapter, picks a column count, attaches the grid and then asks
 * the controller to load EMOTES. Each model the controller delivers reaches renderModel, which
 * passes its items and leader flag to the adapter. Likes and purchases go back to the controller,
 * with a fame-point check before buying. A tapped icon opens a gallery built from the model's
 * items.
 */
package app.zaldevan.emotes

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.Directions
import app.club.customization.CustomizationAdapter
import app.gallery.GalleryDialog
import app.session2.NetworkUtils
import app.ui.binding.ZaldeVanBinding
import app.ui.tab.TabContentFragment
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.BaseModel

class EmotesFragment : TabContentFragment<CustomizationModel, ZaldeVanVM>(),
    CustomizationAdapter.Listener {
    private lateinit var adapter: CustomizationAdapter
    override lateinit var binding: ZaldeVanBinding

    override fun onItemLike(item: CustomizationItem?) {
        // A null item ends the call without contacting the controller.
        val customizationItem = item ?: return
        viewController.like(CustomizationType.EMOTES, customizationItem.id)
    }

    override fun renderModel(model: CustomizationModel) {
        val customizationModel = model as CustomizationModel
        adapter.setItems(customizationModel.items.toList(), customizationModel.isLeader)
    }

    override val modelClazz get() = ZaldeVanVM::class.java

    override fun onOtherClick(v: View?) {
    }

    override fun onItemBuy(item: CustomizationItem?) {
        val model = viewController.model
        val price = item?.price
        // Does nothing if no model is loaded yet, the item is missing or it has no price.
        if (model == null || item == null || price == null) {
            return
        }
        // Buys only when the fame points cover the price; for example 100 points against a price
        // of 150 shows the not-enough dialog and sends no request.
        if (model.famePoints < price) {
            showMessageDialog(
                R.drawable.fp_pop_up_icon,
                Directions.localize(this, "not_enough_fp"),
                Directions.localize(this, "alert")
            )
        } else {
            viewController.buy(CustomizationType.EMOTES, item.id)
        }
    }

    override fun setupContentView(inflateView: View) {
        binding = ZaldeVanBinding.bind(inflateView)
    }

    override val stubLayout: Int get() {
        return R.layout.club_customization_layout
    }

    override fun openGallery(position: Int) {
        val imageItems = ArrayList<ImageItem>()
        // With no model loaded the gallery opens with an empty image array.
        val items = viewController.model?.items
        items?.forEach { item ->
            imageItems.add(ImageItem(item.id, null, null, 0,
                false, ImageStatus.Processed, null))
        }
        val items2 = imageItems.toTypedArray()
        val type = CustomizationType.EMOTES
        val galleryDialog = GalleryDialog()
        galleryDialog.images = items2
        galleryDialog.pendingScrollPosition = position
        // Gift mode is set and the type is EMOTES for every item, whatever its own type.
        galleryDialog.giftMode = true
        galleryDialog.customizationType = type
        galleryDialog.show(childFragmentManager, "GalleryDialog")

    }

    override fun setupViews() {
        val context = context
        // The adapter is created before load is called at the end, because renderModel calls
        // setItems on this lateinit field.
        adapter = CustomizationAdapter(context!!, this)
        val itemAnimator = binding.customizationList.itemAnimator
        // Zero add and change durations keep cells from animating when setItems redraws the whole
        // list.
        if (itemAnimator != null) {
            itemAnimator.addDuration = 0L
        }
        val itemAnimator2 = binding.customizationList.itemAnimator
        if (itemAnimator2 != null) {
            itemAnimator2.changeDuration = 0L
        }
        // 2 is the Android landscape orientation constant.
        val isLand = context.resources.configuration.orientation == 2

        // Reads the tablet flag from resources once and keeps it in the shared NetworkUtils field
        // for later callers.
        if (NetworkUtils.isTablet == null) {
            NetworkUtils.isTablet = context.resources.getBoolean(R.bool.is_tablet)
        }
        val isTablet = NetworkUtils.isTablet ?: false
        // Tablet landscape gets 5 columns, phone portrait 3, and the other two cases 4.
        var columns = 4
        if (isTablet && isLand) {
            columns = 5
        } else if (!isTablet && !isLand) {
            columns = 3
        }
        binding.customizationList.layoutManager = GridLayoutManager(context, columns)
        Directions.recyclerBehavior(binding.customizationList, 0)
        binding.customizationList.adapter = adapter
        viewController.load(CustomizationType.EMOTES)
    }

    /**
     * Left empty because the adapter only offers equip on FRAMES items, never on emotes.
     */
    override fun onItemEquip(item: CustomizationItem?) {
    }
}
