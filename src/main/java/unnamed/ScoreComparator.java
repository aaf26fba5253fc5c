/*
 * Orders TouchPoint objects by zoom ascending; Float.compare places NaN after every other value.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((TouchPoint) first).zoom, ((TouchPoint) second).zoom);
    }
}
