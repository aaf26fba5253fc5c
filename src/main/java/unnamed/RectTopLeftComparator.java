/*
 * Orders RectF objects by top edge and then by left edge, giving a top-to-bottom, left-to-right
 * reading order; Float.compare places NaN after all other values and -0.0 before 0.0.
 */
package unnamed;

public final class RectTopLeftComparator implements java.util.Comparator {
    @Override
    public final int compare(Object first, Object second) {
        android.graphics.RectF one = (android.graphics.RectF) first;
        android.graphics.RectF two = (android.graphics.RectF) second;
        float firstTop = one.top;
        float secondTop = two.top;
        int topCompare = Float.compare(firstTop, secondTop);
        if (topCompare != 0) {
            return topCompare;
        }
        float firstLeft = one.left;
        float secondLeft = two.left;
        return Float.compare(firstLeft, secondLeft);
    }
}
