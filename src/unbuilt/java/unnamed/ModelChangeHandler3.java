/*
 * Dialog listener that ignores actions. On dismissal it releases the owner's view holder back to
 * its host and then, only when the dismissal code is 7, runs the owner's dismiss action.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelChangeHandler3 implements ModelChangeListener {
    public ModalDialogHandle owner;

    @Override
    public final void onDialogAction(final PropertyModel propertyModel, final int n) {}

    @Override
    public final void onDialogDismissed(final PropertyModel propertyModel, final int n) {
        final SearchBoxState coordinator = owner.coordinator;
        final SearchResultBaseViewHolder viewHolder = coordinator.viewHolder;
        viewHolder.host.release(viewHolder);
        if (n == 7) {
            ((DismissAction)owner.onDismiss).run();
        }
    }
}
