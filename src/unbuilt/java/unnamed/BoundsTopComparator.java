package unnamed;

import android.graphics.RectF;

import java.util.Comparator;

/* Orders matches by the top edge of their first bounds; missing bounds compare as null. */
public final class BoundsTopComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        RectF firstBounds = (RectF) CollectionUtils.getBounds(((ItemsHolder) first).items);
        Float firstTop = firstBounds != null ? Float.valueOf(firstBounds.top) : null;
        RectF secondBounds = (RectF) CollectionUtils.getBounds(((ItemsHolder) second).items);
        return ComparableUtil.compareNullsFirst(firstTop, secondBounds != null ? Float.valueOf(secondBounds.top) : null);
    }
}
