/*
 * Adds spacing on each item's trailing side, using the RecyclerView's layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends OffsetDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
        if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            // Right in left-to-right layouts, left otherwise; the other sides of the rect are left
            // as passed in.
            rect.right = this.spacing;
        } else {
            rect.left = this.spacing;
        }
    }
}
