/*
 * As an animation runs, sets an update value on groups of property models kept in a sorted map,
 * highest key first and at most one group per frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.List;
import java.util.TreeMap;

import org.chromium.ui.modelutil.PropertyModel;

public final class TreeMapAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public TreeMap pendingUpdates;
    public int offset;
    public TabListModelHost controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final TreeMap updates = pendingUpdates;

        final int p = offset;

        if (!updates.isEmpty()) {
            float progress = (Float) animation.getAnimatedValue();
            final Integer lastKey = (Integer) updates.lastKey();
            // A group fires once its key reaches the rounded animated value plus offset. For
            // example, offset 3 and value 4.6 give 8, so a last key of 10 fires and is removed,
            // while a key of 7 would wait.
            if (lastKey.intValue()
                    >= Math.round(progress) + p) {
                List<PropertyModel> candidates = (List) updates.get(lastKey);
                for (PropertyModel model : candidates) {
                    model.q(ItemIdUtil.UPDATE_KEY, 2);
                }
                updates.remove(lastKey);
            }

        }
    }

}
