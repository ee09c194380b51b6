package app.game.args;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.random.Random;

/**
 * Orders cards randomly; used for hands whose card types are unknown.
 */
public final class RandomComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        // Each call draws two fresh values, so the same pair can compare differently on each call.
        Integer v1 = Random.Default.nextInt(1000);
        Integer v2 = Random.Default.nextInt(1000);
        return ComparisonsKt.compareValues(v1, v2);
    }
}
