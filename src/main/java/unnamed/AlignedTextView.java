/*
 * Shifts this view's left edge, or its right edge in right-to-left layouts, during layout so that
 * it lines up with the other views sharing one SuggestionList. Each layout call first raises the
 * manager's shared widest and largestOffset values to at least this view's maxWidth and minOffset,
 * and only then picks the offset. maxWidth and minOffset should be set before layout runs. With no
 * manager attached, the bounds pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.ArraySet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

// TextView that shifts itself horizontally to line up with the other views of its alignment manager.
public final class AlignedTextView extends TextView {
    public SuggestionList alignmentManager;
    public int maxWidth;
    public int minOffset;

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void layout(int left, int top, int right, int bottom) {
        // Apply horizontal alignment offset before delegating to super layout
        SuggestionList alignmentManager = this.alignmentManager;
        if (alignmentManager != null) {
            int minOffset = this.minOffset;
            int maxWidth = this.maxWidth;
            int layoutWidth = right - left;
            // The old maximum is kept so the code can tell whether this view has just raised the
            // shared widest value.
            int prevMax = alignmentManager.widest;
            alignmentManager.widest = Math.max(prevMax, maxWidth);
            alignmentManager.largestOffset = Math.max(alignmentManager.largestOffset, minOffset);
            int gravityOffset;
            // Two cases. If the given width fits the widest value, the shift is maxWidth minus
            // minOffset: 120 and 30 shift by 90. Otherwise it is the width minus largestOffset,
            // floored at 0: width 100 and largestOffset 40 shift by 60.
            if (layoutWidth >= alignmentManager.widest) {
                gravityOffset = maxWidth - minOffset;
            } else {
                if (alignmentManager.widest != prevMax) {
                    // The widest value changed, so the other views must lay out again
                    ArraySet set = alignmentManager.views;
                    int n = set.size();
                    for (int i = 0; i < n; i++) {
                        View v = (View) set.valueAt(i);
                        // This view is skipped because it is already in the middle of its own
                        // layout.
                        if (v != this) {
                            DimensionUtils.requestLayout(v, "AlignmentManger.relayoutAllViewsExcept");
                        }
                    }
                }
                gravityOffset = Math.max(layoutWidth - alignmentManager.largestOffset, 0);
            }
            View view = this;
            int direction = view.getLayoutDirection();
            // In right-to-left layouts the offset trims the right edge, not the left.
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                right -= gravityOffset;
            } else {
                left += gravityOffset;
            }
        }
        super.layout(left, top, right, bottom);
    }
}
