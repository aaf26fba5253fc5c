/*
 * Measures a linear layout's children and keeps the parent's scroll position within the layout's
 * content height. Before clamping, it can ask the parent to bring a focused child into view. Both
 * methods read measured heights, so a measure pass must have run first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class LinearLayoutScroller {
    public View focusedView;
    public ArrayList childOffsets;
    public LinearLayout layout;
    public int index;

    /**
     * Returns running top offsets: one entry per child plus a final total. Children of heights 10
     * and 20 give [0, 10, 30], and an empty layout gives [0].
     */
    public final ArrayList getChildOffsets() {
        ViewGroup viewGroup = this.layout;
        ArrayList arrayList = new ArrayList();
        int measuredHeight = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            arrayList.add(Integer.valueOf(measuredHeight));
            measuredHeight += viewGroup.getChildAt(i).getMeasuredHeight();
        }
        arrayList.add(Integer.valueOf(measuredHeight));
        return arrayList;
    }

    public final void scrollToFocus() {
        View view = this.layout;
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // The parent is null when the layout is detached, and then nothing is scrolled.
        if (view.getParent() != null) {
            if (this.focusedView != null) {
                viewGroup.requestChildFocus(view, this.focusedView);
            }
            int bottom = viewGroup.getBottom() - viewGroup.getTop();
            int scrollY = viewGroup.getScrollY();
            int measuredHeight = view.getMeasuredHeight();
            // The largest valid scroll is content height minus visible height, floored at 0.
            // Content of 500 in a 300-high parent allows 200, so a scroll of 250 is pulled back to
            // 200. Smaller scrolls are left alone.
            int max = Math.max(0, measuredHeight - bottom);
            if (scrollY > max) {
                viewGroup.setScrollY(max);
            }
        }
    }
}
