/*
 * RecyclerView decoration that sets horizontal offsets only. The first and last items get
 * edgeSpacing on their outer side, every other side gets spacing, and the sides are mirrored in
 * RTL. Example: with spacing 8 and edgeSpacing 16, the first item gets left 16 and right 8 in LTR,
 * and left 8 and right 16 in RTL. A single item gets 16 on both sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DecorationBase {
    public int spacing;
    public int edgeSpacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        int thisEdgeOffset = this.spacing;
        int edgeOffset = this.edgeSpacing;
        int pos = RecyclerView.P(view);
        boolean isFirst = (pos == 0);
        // The last position is the count from parent.M().q() minus one.
        boolean isLast = (pos == (parent.M().q() - 1));
        boolean isRtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Determine left and right offsets based on the RTL setting and whether the view is at an edge
        int startOffset = isFirst ? edgeOffset : thisEdgeOffset;
        int endOffset = isLast ? edgeOffset : thisEdgeOffset;
        rect.left = isRtl ? endOffset : startOffset;
        rect.right = isRtl ? startOffset : endOffset;
    }
}
