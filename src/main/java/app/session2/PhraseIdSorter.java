/*
 * Sorts elements by PhraseModel id using Kotlin's compareValues, with a null id first; it casts
 * both arguments, so only PhraseModel lists may be sorted with it.
 */
package app.session2;

import java.util.Comparator;


import org.pelrirel.balootmasters.editphrases.model.PhraseModel;

public final class PhraseIdSorter<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        PhraseModel phraseModel = (PhraseModel) first;
        PhraseModel phraseModel2 = (PhraseModel) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(phraseModel.getId(), phraseModel2.getId());
    }
}
