/*
 * ModelChangeListener whose dialog action and dismissal callbacks both ignore their arguments.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class NoOpPropertyObserver3 implements ModelChangeListener {
    @Override
    public final void onDialogAction(PropertyModel model, int action) {}

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {}
}
