package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object arg1, Object arg2) {
        // Ascending zoom; Float.compare orders NaN last and -0.0 before 0.0.
        return Float.compare(((TouchPoint) arg1).zoom, ((TouchPoint) arg2).zoom);
    }
}
