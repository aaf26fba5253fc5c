/*
 * Describes a list item through a numeric state, an incognito flag and selection, and derives
 * completion, sort position and icon from the state. Implementations supply the state and a base
 * order, and the default methods work from those two. A state outside 0 to 4 reaches
 * Assertions.fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ItemState {

    void destroy();

    void clear();

    void refresh();

    boolean isIncognito();

    void setSelected(boolean offTheRecord);

    public int getBaseOrder();

    public int getState();

    public default boolean isCompleted() {
        return getState() == 3;
    }

    // Orders by state in blocks of six; incognito items of state 0 are shifted by two blocks.
    public default int getOrder() {
        int order;
        int state = getState();
        int stateWeight = 6;
        order = getBaseOrder();
        // With base order 1, state 0 gives 1, or 13 when incognito. State 3 gives 1 + 18 = 19.
        // State 7 fails the assertion and returns 0. An incognito item in state 0 gets the same
        // offset as state 2.
        if (state == 0) {
            if (isIncognito()) {
                order = order + 12;
            }
        } else if (state != 1 && state != 2
                && state != 3 && state != 4) {
            Assertions.fail();
            order = 0;
        } else {
            order = order + state * stateWeight;
        }
        return order;
    }

    public default Drawable getIcon(Context context) {
        Drawable drawable;
        int state = getState();
        drawable = null;
        // Incognito items in states 0 to 2 share one icon. State 3 returns null, and so does an
        // unknown state after the assertion fails.
        if (state == 0) {
            drawable = isIncognito() ? PreferenceUtils.getTintedDrawable(context, 2131297230, 2131165550)
                    : PreferenceUtils.getTintedDrawable(context, 2131297255, 2131165557);
        } else if (state == 1 || state == 2) {
            drawable = isIncognito() ? PreferenceUtils.getTintedDrawable(context, 2131297230, 2131165550)
                    : PreferenceUtils.getTintedDrawable(context, 2131296639, 2131165550);
        } else if (state == 3) {
            drawable = null;
        } else if (state == 4) {
            drawable = PreferenceUtils.getTintedDrawable(context, 2131297740, 2131165519);
        } else {
            Assertions.fail();
        }
        return drawable;
    }
}
