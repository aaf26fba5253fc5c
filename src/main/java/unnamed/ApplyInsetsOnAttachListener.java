/*
 * Makes a view ask for window insets again once it is attached. On the first attach callback the
 * listener unregisters itself, so the request runs once.
 */
package unnamed;

import android.view.View;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow (View target) {
        target.removeOnAttachStateChangeListener(this);
        target.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow (View target) {

    }
}
