/*
 * Orders ClubTrophyModel items by ascending id.
 */
package app.club.duel.ranking;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel;

public final class TrophyIdComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T a, T b) {

		// Any element that is not a ClubTrophyModel throws ClassCastException here.
		Object obj1 = (ClubTrophyModel) a;
		Object obj2 = (ClubTrophyModel) b;
		// Kotlin's compareValues sorts null ids before non-null ones.
		return ComparisonsKt.compareValues(((ClubTrophyModel) obj1).getId(), ((ClubTrophyModel) obj2).getId());

	}

}
