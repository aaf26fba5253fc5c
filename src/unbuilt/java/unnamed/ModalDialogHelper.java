/*
 * Hides a modal dialog only while the gate's enabled supplier reports true. It then stops the
 * scheduler from observing the callback and dismisses the current model.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModalDialogHelper {
    public ModalDialogEvent gate;
    public PropertyModel model;
    public Callback callback;
    public Supplier supplier;
    public TaskScheduler scheduler;

    public final void hide() {
        ModalDialogEvent gate = this.gate;
        if (((Boolean) gate.enabledSupplier.get()).booleanValue()) {
            this.scheduler.removeObserver(this.callback);
            PropertyModel model = this.model;
            if (model != null) {
                gate.dismiss(350, model, true);
                // Clearing the model makes a later hide skip the dismiss, though the observer
                // removal still runs each time.
                this.model = null;
            }
        }
    }
}
