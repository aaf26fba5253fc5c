/*
 * Orders views by the gravity field of their FlexLayoutParams, counting any other layout params as
 * 0, and breaks ties by each view's Integer position in indexMap.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import java.util.HashMap;

public final class ViewOrderComparator implements Comparator {
    public HashMap indexMap;

    @Override
    public final int compare(Object first, Object second) {
        View view = (View) first;
        View otherView = (View) second;
        HashMap indexMap = this.indexMap;
        int difference = (view.getLayoutParams() instanceof FlexLayoutParams ? ((FlexLayoutParams) view.getLayoutParams()).gravity : 0)
                - (otherView.getLayoutParams() instanceof FlexLayoutParams ? ((FlexLayoutParams) otherView.getLayoutParams()).gravity : 0);
        // Both views must be keys in indexMap, or unboxing the null lookup throws.
        return difference == 0 ? ((Integer) indexMap.get(view)).intValue() - ((Integer) indexMap.get(otherView)).intValue() : difference;
    }
}
