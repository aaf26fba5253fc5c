/*
 * Scroll helper over a LayoutState whose mode byte picks between two behaviours, one bounded by
 * startIndex and one by endIndex. isAtEnd compares the model value under emptyToken with the
 * bound. consumeScroll returns how much of a scroll amount is used, moves the shared scrollState
 * through 1, 2 and 3, and writes new model values.
 */
package unnamed;

import android.view.View;

public final class ScrollDelegate implements PaddingTarget {
    public LayoutState host;
    public final byte mode;

    public ScrollDelegate(byte b) {
        mode = b;
    }

    @Override
    public final boolean isAtEnd() {
        LayoutState layoutState = host;
        ColorPropertyKey key = TokenRegistry.emptyToken;
        // Nonzero mode is at the end once the model value reaches endIndex. A missing holder
        // counts as not at the end.
        if (mode != 0) {
            ButtonHolder2 buttonHolder2 = layoutState.holder;
            return buttonHolder2 != null && buttonHolder2.adapterState.model.e(key) >= layoutState.endIndex;
        }
        // Zero mode is at the end once the model value reaches startIndex.
        ButtonHolder2 buttonHolder22 = layoutState.holder;
        return buttonHolder22 != null && buttonHolder22.adapterState.model.e(key) >= layoutState.startIndex;
    }

    @Override
    public final int consumeScroll(int totalScrollX) {
        LayoutState layoutState = host;
        ColorPropertyKey key = TokenRegistry.emptyToken;
        if (mode == 0) {
            ButtonHolder2 buttonHolder2 = layoutState.holder;
            // A missing holder consumes nothing.
            if (buttonHolder2 == null) {
                return 0;
            }
            int i = layoutState.startIndex;
            byte b = layoutState.scrollState;
            // Example: with startIndex 40, a scroll of 50 consumes 40 and sets state 2 if it was 0
            // or 1, while a scroll of 30 consumes all 30.
            if (totalScrollX >= i) {
                if (b == 0 || b == 1) {
                    layoutState.scrollState = (byte) 2;
                }
                return i;
            }
            // Below the bound, the state becomes 1 and the model value resets to 0. This happens
            // only once while the state stays 1.
            if (b != 1) {
                layoutState.scrollState = (byte) 1;
                buttonHolder2.adapterState.model.q(key, 0);
            }
            return totalScrollX;
        }
        ButtonHolder2 buttonHolder22 = layoutState.holder;
        if (buttonHolder22 == null) {
            return 0;
        }
        PAdapterState pAdapterState5 = buttonHolder22.adapterState;
        int startIndex = layoutState.startIndex;
        // In this mode, state 1 consumes nothing.
        if (layoutState.scrollState != 1) {
            // Example: with startIndex 10 and endIndex 50, a scroll of 20 is under 40, so the
            // state becomes 2, the model value becomes 10, and 20 is consumed.
            if (totalScrollX < layoutState.endIndex - startIndex) {
                layoutState.scrollState = (byte) 2;
                pAdapterState5.model.q(key, startIndex);
                return totalScrollX;
            }
            // Otherwise the state becomes 3 and the model value becomes startIndex plus the
            // scroll, capped at count. Example: startIndex 10, scroll 45 and count 30 give 30.
            layoutState.scrollState = (byte) 3;
            pAdapterState5.model.q(key, Math.min(startIndex + totalScrollX, layoutState.count));
            // Remeasure at the current height to read the resulting width.
            View view = layoutState.holder.view;
            // Width spec 0 is MeasureSpec.UNSPECIFIED, so the view takes its natural width.
            view.measure(0, View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            // Consumes the measured width beyond startIndex, never less than 0.
            return Math.max(0, view.getMeasuredWidth() - startIndex);
        }
        return 0;
    }
}
