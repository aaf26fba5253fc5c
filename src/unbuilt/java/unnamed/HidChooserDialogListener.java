/*
 * Dialog listener for a HID chooser. Action 0 tries to launch the stored settings intent and then
 * dismisses with 1. Any other action dismisses with 2. Dismissal callbacks are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import org.chromium.ui.modelutil.PropertyModel;

public final class HidChooserDialogListener implements ModelChangeListener {
    public Activity activity;
    public Intent intent;
    public ControllerHandle listener;

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int i) {
        ControllerHandle controllerHandle = this.listener;
        if (i == 0) {
            try {
                this.activity.startActivity(this.intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Log.w("cr_HidChooserDialog", "Failed to launch HID settings intent", e);
            }
            controllerHandle.dismissDialog(propertyModel, 1);
            return;
        }
        // Reached for every action other than 0, including any unexpected value.
        controllerHandle.dismissDialog(propertyModel, 2);
    }

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
    }
}
