/*
 * Places a rounded drop-target highlight inside a RecyclerView and decides whether it is shown. A
 * type-1 target with no normal tabs gets a horizontal bar along the bottom. Any other target gets
 * a vertical bar, cornerRadius wide, beside the target item or anchor rectangle, kept within the
 * padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.base.LocalizationUtils;

public final class FloatingBarDecoration extends RoundedHighlightDecoration {
    public int iconSize;
    public int verticalOffset;

    @Override
    public final boolean computeBounds(RectF rectF, RecyclerView recyclerView, DropTargetResult dropTargetResult) {
        byte b = dropTargetResult.targetType;
        boolean onLeftSide = false;
        int cornerRadius = this.cornerRadius;
        // Horizontal case: the bar spans the padded width, is cornerRadius tall and ends at the
        // view's bottom edge. For example, height 800 and cornerRadius 16 give top 784 and bottom
        // 800. Returns false when the padding leaves no width.
        if (b == 1 && dropTargetResult.isZeroNormalTabsState) {
            float paddingLeft = recyclerView.getPaddingLeft();
            float width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            if (width <= paddingLeft) {
                return onLeftSide;
            }
            float halfRadius = cornerRadius / 2.0f;
            float height = recyclerView.getHeight() - halfRadius;
            rectF.set(paddingLeft, height - halfRadius, width, height + halfRadius);
        } else {
            TargetViewHolder targetViewHolder = dropTargetResult.targetViewHolder;
            View view;
            // The holder's view is used only while it is still a direct child of this
            // RecyclerView, with its translation added to its layout edges. Otherwise anchorBounds
            // supplies the edges.
            if (targetViewHolder == null || (view = targetViewHolder.itemView).getParent() != recyclerView) {
                view = null;
            }
            float left;
            float right;
            float top;
            float bottom;
            if (view != null) {
                left = view.getLeft() + view.getTranslationX();
                right = view.getRight() + view.getTranslationX();
                top = view.getTop() + view.getTranslationY();
                bottom = view.getBottom() + view.getTranslationY();
            } else {
                Rect anchorBounds = dropTargetResult.anchorBounds;
                left = anchorBounds.left;
                right = anchorBounds.right;
                top = anchorBounds.top;
                bottom = anchorBounds.bottom;
            }
            // An empty or inverted height falls back to a strip verticalOffset tall, starting at
            // the top padding.
            if (bottom <= top) {
                top = recyclerView.getPaddingTop();
                bottom = top + this.verticalOffset;
            }
            boolean a = LocalizationUtils.a();
            boolean insertBefore = dropTargetResult.insertBefore;
            // When LocalizationUtils.a() is true, the side is the reverse of insertBefore;
            // otherwise insertBefore picks the left side.
            if (a) {
                if (!insertBefore) {
                    onLeftSide = true;
                }
            } else {
                onLeftSide = insertBefore;
            }
            float halfIconSize = this.iconSize / 2.0f;
            // The bar is centred half an icon outside the chosen edge; for example, right 100 and
            // iconSize 24 give centerX 112. It is then clamped inside the padding, unless the
            // padded width is narrower than cornerRadius.
            float centerX = onLeftSide ? left - halfIconSize : right + halfIconSize;
            float halfRadius = cornerRadius / 2.0f;
            float minCenterX = recyclerView.getPaddingLeft() + halfRadius;
            float maxCenterX = recyclerView.getWidth() - recyclerView.getPaddingRight() - halfRadius;
            if (maxCenterX >= minCenterX) {
                centerX = MathUtils2.clampFloat(centerX, minCenterX, maxCenterX);
            }
            rectF.set(centerX - halfRadius, top, centerX + halfRadius, bottom);
        }
        return true;
    }

    @Override
    public final boolean isHighlighted(DropTargetResult dropTargetResult) {
        // Highlighted for a type-2 target unless the pinned state is zero, or for a type-1 target
        // when there are no normal tabs.
        byte b = dropTargetResult.targetType;
        return (b == 2 && !dropTargetResult.isZeroPinnedState) || (b == 1 && dropTargetResult.isZeroNormalTabsState);
    }

    public FloatingBarDecoration(Context context) {
        super(context);
    }
}
