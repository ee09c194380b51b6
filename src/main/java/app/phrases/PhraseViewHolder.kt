package app.phrases

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.pelrirel.balootmasters.R

/**
 * A phrases_item row: the phrase text and the VIP lock.
 */
class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val phraseText: TextView = view.findViewById(R.id.phrase)
    val lockView: View = view.findViewById(R.id.lock)
}
