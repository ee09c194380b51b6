package app.phrases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.UserSession
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.editphrases.model.PhraseModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType

/**
 * The stored phrases in their order, for editing: a tap turns a phrase on or off (VIP phrases stay locked for
 * non-VIP users, as in the side menu), a long press picks the row up to move it.
 */
class PhraseAdapter(private val listener: PhraseListener) : RecyclerView.Adapter<PhraseViewHolder>(), Marker {
    var phrases: List<PhraseModel> = emptyList()

    override fun getItemCount() = phrases.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhraseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.phrases_item, parent, false))

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val phrase = phrases[position]
        holder.phraseText.text = localize((if (phrase.type == CustomizationType.PHRASES) "club_phrase_" else "game_phrase_") + phrase.id)
        val locked = phrase.isVip && !UserSession.isPremium
        if (locked) holder.lockView.setVisible() else holder.lockView.setGone()
        holder.phraseText.alpha = if (phrase.isActive && !locked) 1f else 0.5f
        holder.itemView.setOnClickListener(if (locked) null else View.OnClickListener {
            phrase.isActive = !phrase.isActive
            notifyItemChanged(holder.adapterPosition)
            listener.onPhrasesChanged()
        })
        holder.itemView.setOnLongClickListener {
            listener.onDragStart(holder)
            true
        }
    }

    /** Moves a dragged row; the positions follow the new order. */
    fun move(from: Int, to: Int) {
        val list = phrases.toMutableList()
        list.add(to, list.removeAt(from))
        list.forEachIndexed { index, phrase -> phrase.position = index }
        phrases = list
        notifyItemMoved(from, to)
    }
}
