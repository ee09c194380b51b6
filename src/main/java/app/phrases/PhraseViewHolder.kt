package app.phrases

import app.sidemenu.PhraseAdapter

/** A phrases_item row (the phrase text and the VIP lock): the side menu's holder serves the edit list too. */
typealias PhraseViewHolder = PhraseAdapter.PhraseHolder
