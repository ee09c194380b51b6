/*
 * Orders elements by casting both to CustomizationItem and comparing their ids with Kotlin's
 * compareValues, where a null id sorts before any other; any other element type throws
 * ClassCastException.
 */
package app.session2;

import java.util.Comparator;


import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem;

public final class CustomizationIdComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        CustomizationItem customizationItem = (CustomizationItem) first;
        CustomizationItem customizationItem2 = (CustomizationItem) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(customizationItem.getId(), customizationItem2.getId());
    }
}
