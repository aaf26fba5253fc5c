/*
 * Draws a filled rounded rectangle during onDraw only when a drop target result is set,
 * isHighlighted accepts it, and the subclass's computeBounds fills the shared rectangle and
 * returns true. The paint color is looked up from the RecyclerView's context on every draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws a filled rounded rectangle at bounds computed by subclasses while
 * the current drop target result is highlighted.
 */
public abstract class RoundedHighlightDecoration extends DecorationBase {
    /**
     * Read once from a dimension resource; the radius actually drawn is half of this value.
     */
    public final int mCornerRadius;

    public DropTargetResult mDropTargetResult;

    /**
     * The paint and bounds are reused on every draw, so onDraw allocates neither.
     */
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mBounds = new RectF();

    public RoundedHighlightDecoration(Context context) {
        mCornerRadius = context.getResources().getDimensionPixelSize(2131234990);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Implementations write into outBounds and return false to skip drawing for this frame.
     */
    public abstract boolean computeBounds(
            RectF outBounds, RecyclerView recyclerView, DropTargetResult mDropTargetResult);

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // With no drop target result, nothing is drawn.
        if (mDropTargetResult == null) {
            return;
        }
        if (!isHighlighted(mDropTargetResult)) {
            return;
        }
        if (!computeBounds(mBounds, recyclerView, mDropTargetResult)) {
            return;
        }

        var context = recyclerView.getContext();
        var color = HighlightColors.getHighlightColor(context);
        mPaint.setColor(color);

        // Multiplying by 1f keeps the division in float: a 16 px dimension gives 8 and a 15 px one
        // gives 7.5, used for both corner axes.
        var radius = 1f * mCornerRadius / 2;
        canvas.drawRoundRect(mBounds, radius, radius, mPaint);
    }

    /**
     * Returns whether the given {@link DropTargetResult} should be highlighted.
     */
    public boolean isHighlighted(DropTargetResult dropTargetResult) {
        // Since && binds tighter than ||, a zero-pinned state always highlights; otherwise the
        // target type must be 1 and the zero-normal-tabs state must be false.
        return dropTargetResult.targetType == 1
                        && !dropTargetResult.isZeroNormalTabsState
                || dropTargetResult.isZeroPinnedState;
    }
}
