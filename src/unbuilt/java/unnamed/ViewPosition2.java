/*
 * Immutable record of a view, a flag and a start position, implementing ViewTransition. The
 * constructor takes the position first, then the view and the flag, unlike the field order.
 */
package unnamed;

import android.view.View;

public final class ViewPosition2 implements ViewTransition {
    public final View view;
    public final boolean flag;
    public final int startX;
    public final int startY;

    public ViewPosition2(int startX, int startY, View view, boolean flag) {
        this.view = view;
        this.flag = flag;
        this.startX = startX;
        this.startY = startY;
    }
}
