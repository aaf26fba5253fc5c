/*
 * Listener whose dialog dismissal and dialog action callbacks both do nothing, whatever model or
 * code arrives.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class NoOpPropertyObserver2 implements ModelChangeListener {
    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
    }

    @Override
    public final void onDialogAction(PropertyModel model, int action) {
    }
}
