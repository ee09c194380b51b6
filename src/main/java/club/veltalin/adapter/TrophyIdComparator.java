/*
 * Comparator for sorting trophy arrays. Both arguments are cast to ClubTrophyModel, so elements of
 * any other type throw ClassCastException.
 */
package club.veltalin.adapter;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel;

// Orders trophies by ascending id.
public final class TrophyIdComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((ClubTrophyModel) a).getId(), ((ClubTrophyModel) b).getId());
    }
}
