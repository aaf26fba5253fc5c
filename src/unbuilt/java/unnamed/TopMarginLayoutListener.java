/*
 * One-shot layout listener. Once the host view has no background, it sets the view's top margin (0
 * in layout mode 1, otherwise getMargin(1)) and then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TopMarginLayoutListener implements View.OnLayoutChangeListener {
    public LayoutController owner;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LayoutController owner = this.owner;
        TabUiController tabUi = owner.tabUi;
        View hostView = tabUi.hostView;
        // While a background is set, the listener stays registered and runs again on each layout
        // change.
        if (hostView.getBackground() == null) {
            boolean isToolbar = tabUi.layoutState.mode == 1;
            int topMargin = isToolbar ? 0 : tabUi.dimensions.getMargin(1);
            ViewGroup.LayoutParams lp = hostView.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            // setLayoutParams is called only when the margin changes, which avoids an extra layout
            // request.
            if (mlp.topMargin != topMargin) {
                mlp.topMargin = topMargin;
                hostView.setLayoutParams(lp);
            }
            // Remove this listener.
            hostView.removeOnLayoutChangeListener(owner.topMarginListener);
            // Drops the owner's reference once the listener is unregistered.
            owner.topMarginListener = null;
        }
    }
}
