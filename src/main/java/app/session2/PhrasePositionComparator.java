/*
 * Orders elements by casting both to PhraseModel and comparing positions with Kotlin's
 * compareValues, with a null position first; getPhrases uses it to return phrases in position
 * order.
 */
package app.session2;

import java.util.Comparator;


import org.pelrirel.balootmasters.editphrases.model.PhraseModel;

public final class PhrasePositionComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        PhraseModel phraseModel = (PhraseModel) first;
        PhraseModel phraseModel2 = (PhraseModel) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(phraseModel.getPosition(), phraseModel2.getPosition());
    }
}
