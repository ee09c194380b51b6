package app.session2

import org.pelrirel.balootmasters.editphrases.model.EditPhrasesModel
import org.pelrirel.balootmasters.editphrases.model.PhraseModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType

/**
 * Keeps the stored phrase list (PreferencesStore) in step with the game's own phrases and the club phrase packs bought.
 */
object PhraseOrganizer {

    /**
     * Adds the game's own phrases (ids 1 to PHRASES_COUNT, the first PHRASES_UNLOCKED free, the rest VIP) that are not
     * stored yet, active and after the stored ones; a stored phrase keeps its place and whether it is on.
     */
    @JvmStatic
    fun insertGamePhrases() {
        val phrases = PreferencesStore.INSTANCE.phrases.toMutableList()
        for (id in 1..EditPhrasesModel.PHRASES_COUNT) {
            val phrase = PhraseModel(id, phrases.size, id > EditPhrasesModel.PHRASES_UNLOCKED, true)
            if (phrase !in phrases) phrases.add(phrase)
        }
        PreferencesStore.INSTANCE.savePhrases(phrases)
    }

    /**
     * Adds the five phrases of each given pack (pack p holds ids (p - 1) * 5 + 1 to p * 5) that are
     * not stored yet, active and after the stored ones. A null list adds nothing.
     */
    @JvmStatic
    fun insertClubPhrases(packs: List<CustomizationItem>?) {
        if (packs == null) return
        val phrases = PreferencesStore.INSTANCE.phrases.toMutableList()
        for (pack in packs) {
            for (id in (pack.id - 1) * 5 + 1..pack.id * 5) {
                val phrase = PhraseModel(id, phrases.size, false, true, CustomizationType.PHRASES)
                if (phrase !in phrases) phrases.add(phrase)
            }
        }
        PreferencesStore.INSTANCE.savePhrases(phrases)
    }

    /**
     * Numbers the stored phrases 0, 1, 2 ... in their stored order, closing any gaps.
     */
    @JvmStatic
    fun arrangePhrases() {
        val phrases = PreferencesStore.INSTANCE.phrases
        phrases.forEachIndexed { index, phrase -> phrase.position = index }
        PreferencesStore.INSTANCE.savePhrases(phrases)
    }
}
