/*
 * Click handler that runs one of three Runnables held in a PropertyModel, picked by the mode fixed
 * at construction; model must be assigned before the first click.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionButtonClickListener implements View.OnClickListener {
    public PropertyModel model;
    public final byte mode;

    public ActionButtonClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        PropertyModel model = this.model;
        // Mode 0 runs slot1, mode 1 runs slot6, and any other value runs slot12.
        if (mode != 0) {
            if (mode != 1) {
                ((Runnable) model.h(SlotRegistry.slot12)).run();
            } else {
                ((Runnable) model.h(SlotRegistry.slot6)).run();
            }
        } else {
            ((Runnable) model.h(SlotRegistry.slot1)).run();
        }
    }
}
