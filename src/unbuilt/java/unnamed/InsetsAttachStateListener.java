/*
 * When its view attaches to a window, applies insets to the target view through insetsHandler and
 * then requests a fresh insets pass; detaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAttachStateListener implements View.OnAttachStateChangeListener {
    public View targetView;
    public InsetsHandler insetsHandler;

    @Override
    public final void onViewAttachedToWindow(final View view) {
        insetsHandler.applyInsets(targetView);
        WeakHashMap tags = Accessibility.tags;
        targetView.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
