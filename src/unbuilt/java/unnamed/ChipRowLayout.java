/*
 * Lays out chips in a horizontal row and shrinks the first one or two chips to fit the screen
 * width. Each added view gives its predecessor an extra end gap. Measuring runs in passes: every
 * chip first gets d with Integer.MAX_VALUE and the row is measured. If the first chip is too wide,
 * only it is limited and the row is measured again. Otherwise, with three or more chips, the first
 * two may be resized in proportion and measured again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipRowLayout extends LinearLayout {
    public ChipRowLayout(Context context) {
        super(context);
    }

    /**
     * Only the single-argument addView is overridden, so views added through other overloads get
     * no extra gap.
     */
    @Override
    public final void addView(View view) {
        super.addView(view);
        // The div4 size is added to the existing end margin, so the gap falls between neighbours
        // and never after the last chip.
        if (getChildCount() > 1) {
            View childAt = getChildAt(getChildCount() - 2);
            ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            layoutParams.setMarginEnd(
                    getContext().getResources().getDimensionPixelSize(R.dimen.div4)
                            + layoutParams.getMarginEnd());
            childAt.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each chip gets d with Integer.MAX_VALUE before measuring, so the widths compared below
        // come from this unconstrained pass.
        for (int index = 0; index < getChildCount(); index++) {
            ((ChipView) getChildAt(index)).d(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() >= 2) {
            ChipView chipView = (ChipView) getChildAt(0);
            ChipView chipView2 = (ChipView) getChildAt(1);
            Resources resources = getContext().getResources();
            int fullWidth =
                    resources.getDimensionPixelSize(
                            R.dimen.div9);
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.div4);
            // Screen width minus a div4 gap on each side minus div9; for example, 1080 - 2*16 -
            // 200 = 848.
            int availableWidth = (resources.getDisplayMetrics().widthPixels - (dimensionPixelSize << 1)) - fullWidth;
            // The early return skips the pair resizing, so the second chip keeps its measured
            // width.
            if (chipView.getMeasuredWidth() > availableWidth) {
                chipView.d(availableWidth);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            if (getChildCount() >= 3) {
                // A further div4 is reserved for the gap between the two chips.
                int pairWidth = availableWidth - dimensionPixelSize;
                // Resizing happens only when the pair overflows but needs shrinking by at most
                // 30%; for example, 832 / (600 + 400) = 0.832 qualifies.
                if (chipView.getMeasuredWidth() + chipView2.getMeasuredWidth() > pairWidth
                        && ((double) pairWidth) / (chipView.getMeasuredWidth() + chipView2.getMeasuredWidth())
                                >= 0.7d) {
                    // Share the space between the first two chips in proportion to their widths
                    int firstWidth =
                            (chipView.getMeasuredWidth() * pairWidth)
                                    / (chipView.getMeasuredWidth() + chipView2.getMeasuredWidth());
                    // Integer division truncates, so the two widths never add up to more than
                    // pairWidth; 600 and 400 become 499 and 332.
                    int secondWidth =
                            (pairWidth * chipView2.getMeasuredWidth())
                                    / (chipView.getMeasuredWidth() + chipView2.getMeasuredWidth());
                    chipView.d(firstWidth);
                    chipView2.d(secondWidth);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
