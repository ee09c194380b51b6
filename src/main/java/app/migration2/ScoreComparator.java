/*
 * Orders string keys by their scores in a shared map, highest score first.
 */
package app.migration2;

import java.util.Comparator;
import java.util.HashMap;

public class ScoreComparator implements Comparator {

    /**
     * The map is held by reference, so later changes to it change the ordering.
     */
    public HashMap<String, Double> scores;

    public ScoreComparator(HashMap<String, Double> map) {
        this.scores = map;
    }

    @Override
    public int compare(Object o1, Object o2) {

        String key1 = (String) o1;
        String key2 = (String) o2;

        // Both keys must be present in the map; the comparison is done on the two looked-up
        // scores.
        Double score1 = scores.get(key1);
        Double score2 = scores.get(key2);

        //descending order
        return Double.compare(score2, score1);
    }
}
