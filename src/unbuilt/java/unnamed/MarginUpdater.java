/*
 * Applies a pair of boxed int margins to the compositor view holder inside the host's root view,
 * or stores them on the host while deferMargins is set. A missing root, view or layout params ends
 * the call silently.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.BiConsumer;

/**
 * Applies left and right margins to the compositor view holder, or stores
 * them while the host defers margins.
 */
public final class MarginUpdater implements BiConsumer {

    public ContentHost host;

    @Override
    public final void accept(Object left, Object right) {
        var parent = this.host;
        int leftInt = (int) left;
        int rightInt = (int) right;
        if (parent.deferMargins) {
            parent.pendingLeftMargin = leftInt;
            parent.pendingRightMargin = rightInt;
        } else {
            var contentView = parent.rootView;
            if (contentView == null) return;
            var nestedContentView = contentView.findViewById(R.id.compositor_view_holder);
            if (nestedContentView == null) return;
            var layoutParams = (ViewGroup.MarginLayoutParams) nestedContentView.getLayoutParams();
            if (layoutParams == null) return;
            // Rewriting the params and requesting a layout update only when a margin differs
            // avoids layout work on repeated equal values.
            if (layoutParams.leftMargin != leftInt || layoutParams.rightMargin != rightInt) {
                layoutParams.leftMargin = leftInt;
                layoutParams.rightMargin = rightInt;
                nestedContentView.setLayoutParams(layoutParams);
                ((LayoutHost) parent.layoutHost).requestLayoutUpdate();
            }
        }
    }
}
