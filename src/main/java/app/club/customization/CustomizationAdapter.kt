/*
 * Shows customization items (frames, emoticons and gifts) as grid cells, each with an icon, a like
 * counter and a price or equip button, and reports taps to a Listener. setItems stores the list
 * and the leader flag, then redraws everything. onBindViewHolder then sets each cell from its
 * item, choosing between a purchased state and a not-bought state. Because views are recycled,
 * both states set the visibility, colors and click listeners of the shared views on every bind.
 * Last, it hides the price button for non-leaders, so only leaders see buy and equip actions.
 */
package app.club.customization

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.leaderboards.formatNumber
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import app.ui.binding.ItemStatsBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType

class CustomizationAdapter(
    private val context: Context,
    val listener: Listener
) : RecyclerView.Adapter<CustomizationAdapter.ItemViewHolder>(), Marker {
    /**
     * Null until setItems is first called; until then getItemCount reports 0.
     */
    private var items: List<CustomizationItem>? = null
    /**
     * Horizontal margin in pixels applied to every cell's first image on bind; changing it only
     * affects cells bound afterwards.
     */
    var margin = 0
    private var leader = false

    /**
     * Both fields are set before notifyDataSetChanged so that the rebinding it triggers reads the
     * new list and flag.
     */
    fun setItems(items: List<CustomizationItem>, leader: Boolean) {
        this.leader = leader
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemStatsBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.frame_item, parent, false
        )
        return ItemViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null list yields a null item, which falls through to the not-bought branch with empty
        // price text.
        val item = if (items == null) null else items!![position]


        // Captures the bind-time position, which the listener uses as the gallery's starting
        // index.
        holder.binding!!.thirdImage.setOnClickListener { v -> listener.openGallery(position) }
        if (item != null) {
            holder.binding!!.thirdImage.setImageResource(
                getItemIcon(item) ?: 0
            )
        }
        if (item != null) {
            val likes: Int = item.likes
            holder.binding!!.label.text = likes.formatNumber()
            val likeDrawable =
                if (item.isLiked && likes > 0) R.drawable.like else R.drawable.like_off
            holder.binding!!.likeIcon.setImageResource(likeDrawable)
            // Liked items get no like handler, so an item can only be liked once from this grid;
            // the listener is cleared because a recycled view may still hold an older handler.
            if (item.isLiked) {
                holder.binding!!.likeIcon.setOnClickListener(null)
            } else {
                holder.binding!!.likeIcon.setClickListener() { listener.onItemLike(item) }
            }
        }

        val params = holder.binding!!.firstImage.layoutParams as ConstraintLayout.LayoutParams
        // Only left and right are replaced; the top and bottom margins already in the layout are
        // kept.
        params.setMargins(margin, params.topMargin, margin, params.bottomMargin)
        holder.binding!!.firstImage.layoutParams = params


        if (item != null && item.isPurchased) {
            holder.binding!!.priceLayout.setBackgroundResource(R.drawable.button_yellow)
            holder.binding!!.priceCoin.setGone()
            // Among purchased items, only FRAMES offer equip; other purchased types hide both the
            // button and the tick.
            if (item.type == CustomizationType.FRAMES) {
                if (item.isEquipped == true) {
                    holder.binding!!.priceLayout.setGone()
                    holder.binding!!.equippedTick.setVisible()
                    // Clears any buy or equip handler left from an earlier bind of this recycled
                    // view.
                    holder.binding!!.priceLayout.setOnClickListener(null)
                } else {
                    holder.binding!!.priceLayout.setVisible()
                    holder.binding!!.equippedTick.setGone()
                    holder.binding!!.valueText.text = Directions.localize(this, "equip")
                    holder.binding!!.valueText.alpha = 1f
                    holder.binding!!.valueText.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.default_text_color
                        )
                    )
                    holder.binding!!.priceLayout.setOnClickListener { v ->
                        listener.onItemEquip(
                            item
                        )
                    }
                }
            } else {
                holder.binding!!.equippedTick.setGone()
                holder.binding!!.priceLayout.setGone()
            }

            // Undoes the dimming a recycled view may carry from a not-bought item.
            holder.binding!!.thirdImage.alpha = 1f
            holder.binding!!.thirdImage.colorFilter = null
            holder.binding!!.firstImage.colorFilter = null
            holder.binding!!.firstImage.background =
                ContextCompat.getDrawable(context, R.drawable.shop_container)

        } else {
            holder.binding!!.equippedTick.setGone()
            holder.binding!!.priceLayout.setVisible()
            holder.binding!!.priceLayout.setBackgroundResource(R.drawable.button_popup_green)
            holder.binding!!.valueText.alpha = 1f
            holder.binding!!.valueText.setTextColor(
                ContextCompat.getColor(
                    context, R.color.textColorWhite
                )
            )

            // Price is formatted through formatNumber; a null item or null price leaves the text
            // null.
            holder.binding!!.valueText.text = item?.price?.let { it.formatNumber() }

            holder.binding!!.priceCoin.setVisible()

            if (item != null) {
                // A 0 resource id (an unknown frame name or other type) becomes null here, so no
                // dimming is applied and the view keeps its previous images.
                val emoticon = (getItemIcon(item) ?: 0).takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
                val background = ContextCompat.getDrawable(context, R.drawable.shop_container)
                if (emoticon != null) {
                    // Items not bought yet are shown darkened
                    val dimmedEmoticon = emoticon.mutate()
                    // Near-black overlay at alpha 120 of 255 for the icon. The background below
                    // gets a lighter 50, so the icon looks darker than its frame.
                    dimmedEmoticon.setColorFilter(Color.argb(120, 3, 3, 3), PorterDuff.Mode.SRC_ATOP)
                    var dimmedBackground: Drawable? = null
                    if (background != null) {
                        dimmedBackground = background.mutate()
                    }
                    if (dimmedBackground != null) {
                        dimmedBackground.setColorFilter(Color.argb(50, 3, 3, 3), PorterDuff.Mode.SRC_ATOP)
                    }
                    holder.binding!!.thirdImage.setImageDrawable(dimmedEmoticon)
                    holder.binding!!.firstImage.background = dimmedBackground
                }
            }

            holder.binding!!.priceLayout.setOnClickListener { v -> listener.onItemBuy(item) }
        }

        // Runs after both branches, so it overrides any visibility set above whenever the viewer
        // is not a leader.
        if (!leader) {
            holder.binding!!.priceLayout.setGone()
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    // Picks the icon by the position of the item's type in CustomizationType
    fun getItemIcon(item: CustomizationItem): Int? {
        // Ordinal 0 resolves a drawable named "frame_" plus the id at run time; getIdentifier
        // returns 0 when no such drawable exists. Ordinal 1 asks ResourceLoader. Ordinal 2 maps
        // gift ids 19 to 25 to their own drawables and any other id to gift_26. Other ordinals
        // give 0.
        when (item.type.ordinal) {
            0 -> return context.resources.getIdentifier(
                "frame_" + item.id,
                "drawable",
                context.packageName
            )

            1 -> return ResourceLoader.INSTANCE.getEmoticonResource(item.id)

            2 -> when (item.id) {
                19 -> return R.drawable.gift_19
                20 -> return R.drawable.gift_20
                21 -> return R.drawable.gift_21
                22 -> return R.drawable.gift_22
                23 -> return R.drawable.gift_23
                24 -> return R.drawable.gift_24
                25 -> return R.drawable.gift_25
                else -> return R.drawable.gift_26
            }

            else -> return 0
        }
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the cell's views without lookups.
     */
    class ItemViewHolder(val binding: ItemStatsBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    /**
     * Callbacks for taps in a cell; buy may receive null when the cell had no item.
     */
    interface Listener {
        fun onItemBuy(item: CustomizationItem?)
        fun onItemEquip(item: CustomizationItem?)
        fun onItemLike(item: CustomizationItem?)
        fun openGallery(position: Int)
    }
}
