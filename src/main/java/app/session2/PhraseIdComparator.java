/*
 * Orders elements by casting both to PhraseModel and comparing their ids with Kotlin's
 * compareValues, where a null id sorts first; non-PhraseModel elements throw ClassCastException.
 */
package app.session2;

import java.util.Comparator;


import org.pelrirel.balootmasters.editphrases.model.PhraseModel;

public final class PhraseIdComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        PhraseModel phraseModel = (PhraseModel) first;
        PhraseModel phraseModel2 = (PhraseModel) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(phraseModel.getId(), phraseModel2.getId());
    }
}
