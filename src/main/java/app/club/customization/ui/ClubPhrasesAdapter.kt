/*
 * Binds phrase packs into RecyclerView rows: each row shows a localized pack title, the five
 * localized phrases belonging to that pack, a like icon with its count, a price button and five
 * purchase ticks. The owner assigns items and showPrice, and getItemCount and onBindViewHolder
 * read them on every bind. onCreateViewHolder inflates club_phrase into a ResultLayoutBinding held
 * by PhraseViewHolder, which onBindViewHolder casts back. Like taps go to a PhraseLikeListener
 * built with this adapter, the item and its position, and buy taps go to listener.onItemBuy.
 */
package app.club.customization.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.club.customization.CustomizationAdapter
import app.leaderboards.formatNumber
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.Directions.localize
import app.ui.binding.ResultLayoutBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.tabs.phrases.PhraseLikeListener

class ClubPhrasesAdapter(val listener: CustomizationAdapter.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * A null list is reported as zero rows, so nothing is bound until a list is assigned.
     */
    @JvmField var items: MutableList<CustomizationItem>? = null
    /**
     * When false, every row hides its price button, whatever the item's purchase state.
     */
    @JvmField var showPrice: Boolean = false

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PhraseViewHolder.
        val itemHolder = holder as PhraseViewHolder
        val item = items?.get(position)
        itemHolder.binding.text2.setText(
            localize(
                this,
                "pack"
            ) + ' ' + item?.id
        )
        val id = item?.id
        // For id 3 the range is 11..15, so the rows read club_phrase_11 through club_phrase_15,
        // while id 1 gives 1..5.
        id?.let { id ->

            // Each pack holds five consecutive phrase ids
            val phraseIds: IntArray = IntRange((id - 1) * 5 + 1, (id * 5)).toList().toIntArray()

            itemHolder.binding.text3.setText(localize(this, "club_phrase_${phraseIds[0]}"))
            itemHolder.binding.text4.setText(localize(this, "club_phrase_${phraseIds[1]}"))
            itemHolder.binding.text5.setText(localize(this, "club_phrase_${phraseIds[2]}"))
            itemHolder.binding.text6.setText(localize(this, "club_phrase_${phraseIds[3]}"))
            itemHolder.binding.text7.setText(localize(this, "club_phrase_${phraseIds[4]}"))
        }

        item?.let { item ->
            itemHolder.binding.likeIcon.setImageResource(
                if (item.isLiked) R.drawable.like else R.drawable.like_off
            )
            // The position is captured at bind time and travels with the listener.
            itemHolder.binding.likeIcon.setClickListener(PhraseLikeListener(this, item, position))
            item.apply {
                itemHolder.binding.text1.text = this.likes.formatNumber()
            }
        }

        // Every branch sets the price layout's visibility explicitly because rows are recycled and
        // would otherwise keep a previous item's state.
        if (!showPrice) {
            itemHolder.binding.priceLayout.setGone()
        } else if (item?.isPurchased == true) {
            itemHolder.binding.priceLayout.setGone()
        } else {
            itemHolder.binding.priceLayout.setVisible()
            itemHolder.binding.priceLayout.setBackgroundResource(R.drawable.button_popup_green)
            // A null price leaves the text null.
            itemHolder.binding.detailText.text = item?.price?.let {
                it.formatNumber()
            }
            itemHolder.binding.priceLayout.setOnClickListener {
                listener.onItemBuy(item)
            }
        }

        // Purchase shows or hides all five ticks together, again set in both branches because rows
        // are recycled.
        if (item?.isPurchased == true) {
            itemHolder.binding.equippedTick1.setVisible()
            itemHolder.binding.equippedTick2.setVisible()
            itemHolder.binding.equippedTick3.setVisible()
            itemHolder.binding.equippedTick4.setVisible()
            itemHolder.binding.equippedTick5.setVisible()
        } else {
            itemHolder.binding.equippedTick1.setGone()
            itemHolder.binding.equippedTick2.setGone()
            itemHolder.binding.equippedTick3.setGone()
            itemHolder.binding.equippedTick4.setGone()
            itemHolder.binding.equippedTick5.setGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ResultLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.club_phrase,
            parent,
            false
        )!!
        return PhraseViewHolder(binding)
    }

    class PhraseViewHolder(val binding: ResultLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
