/*
 * Computes the rectangle for a horizontal drop line in a vertical RecyclerView. computeBounds
 * first takes the horizontal span from the parent's padding, and indents the start side by
 * mStartInset for grouped drop targets. It then finds the vertical center from the target view,
 * the anchor bounds or the top of the list, and clamps it inside the padded area. The bar's height
 * is the inherited mCornerRadius.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.base.LocalizationUtils;

/**
 * This divider is a horizontal divider for vertical lists with setting startInset. The startInset
 * is the start padding of the divider in the layout direction.
 */
public final class DividerOffsetDecoration extends RoundedHighlightDecoration {
    /**
     * Gap between rows; the line is centered half of this gap above or below its target.
     */
    public int mDividerSpacing;
    public int mStartInset;

    /**
     * @param context Context used to retrieve resources.
     */
    public DividerOffsetDecoration(Context context) {
        super(context);
    }

    @Override
    public final boolean computeBounds(
            RectF outRect, RecyclerView parent, DropTargetResult dropTargetResult) {
        final int spacing = mDividerSpacing;
        final boolean isRtl = LocalizationUtils.a();
        final float left;
        final float right;
        // Only a target that is not zero-pinned, not full width and has a parent group gets the
        // inset.
        if (!dropTargetResult.isZeroPinnedState
                && !dropTargetResult.isFullWidth
                && dropTargetResult.parentGroup != null) {
            // mStartInset comes off the left edge when isRtl is false and off the right edge when
            // it is true.
            left = parent.getPaddingLeft() + (!isRtl ? mStartInset : 0);
            right = parent.getWidth() - parent.getPaddingRight() - (isRtl ? mStartInset : 0);
        } else {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        }
        // If padding plus inset leave no width, the method returns false and leaves outRect
        // unchanged.
        if (right <= left) return false;

        final int height = mCornerRadius;
        float centerY;
        // Zero-pinned state puts the line at the top of the padded area.
        if (dropTargetResult.isZeroPinnedState) {
            centerY = parent.getPaddingTop() + height / 2f;
        } else {
            ViewHolderBase targetViewHolder = dropTargetResult.targetViewHolder;
            View targetView = null;
            // The item view is used only while its parent is this RecyclerView; otherwise the code
            // falls back to anchorBounds.
            if (targetViewHolder != null && targetViewHolder.itemView.getParent() == parent) {
                targetView = targetViewHolder.itemView;
            }
            if (targetView != null) {
                // Adding translationY measures the view where it is drawn, not where it was laid
                // out.
                float top = targetView.getTop() + targetView.getTranslationY();
                float bottom = targetView.getBottom() + targetView.getTranslationY();
                // For example, top 200, spacing 8 and insertBefore give centerY 196, in the middle
                // of the gap above.
                centerY = dropTargetResult.insertBefore ? top - spacing / 2f : bottom + spacing / 2f;
            } else {
                Rect anchorBounds = dropTargetResult.anchorBounds;
                // An empty or zero-height anchor falls back to the top, as in the zero-pinned
                // case.
                if (anchorBounds.isEmpty() || anchorBounds.height() == 0) {
                    centerY = parent.getPaddingTop() + height / 2f;
                } else {
                    centerY =
                            dropTargetResult.insertBefore
                                    ? anchorBounds.top - spacing / 2f
                                    : anchorBounds.bottom + spacing / 2f;
                }
            }
        }

        final float minCenterY = parent.getPaddingTop() + height / 2f;
        final float maxCenterY =
                parent.getHeight() - parent.getPaddingBottom() - height / 2f;
        // Clamping is skipped when the parent is shorter than one bar, because min would then
        // exceed max.
        if (maxCenterY >= minCenterY) {
            centerY = MathUtils2.clampFloat(centerY, minCenterY, maxCenterY);
        }

        // With mCornerRadius 4 and centerY 196, the bar spans 194 to 198.
        outRect.set(left, centerY - height / 2f, right, centerY + height / 2f);
        return true;
    }
}
