/*
 * Grid layout manager built from a context, a column count and an orientation, never in reverse
 * order. It converts incoming SpanLayoutParams into FlexibleLayoutParams and leaves all other
 * params to GridLayoutManager.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FlexibleGridLayoutManager extends GridLayoutManager {

    /** Turns SpanLayoutParams into FlexibleLayoutParams that carry over their span values. */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof SpanLayoutParams) {
            FlexibleLayoutParams params = new FlexibleLayoutParams((SpanLayoutParams) lp);
            // The grid's own span fields are reset to -1 and 0 rather than copied, so the source
            // index and size reach only the separate source fields.
            params.spanIndex = -1;
            params.spanSize = 0;
            params.sourceSpanIndex = ((SpanLayoutParams) lp).spanIndex;
            params.sourceSpanSize = ((SpanLayoutParams) lp).spanSize;
            return params;
        } else {
            return super.generateLayoutParams(lp);
        }
    }

    public FlexibleGridLayoutManager(Context context, int columns, int orientation) {
        super(context, columns, orientation, false);
    }
}
