package app.phrases

/**
 * What the edit-phrases list reports to its screen.
 */
interface PhraseListener {
    /** The order or the on/off state of the phrases changed. */
    fun onPhrasesChanged()

    /** A row was long-pressed to be moved. */
    fun onDragStart(viewHolder: PhraseViewHolder)
}
