/*
 * Dialog listener for a download policy warning that reports the user's choice to a Boolean
 * callback and records an event in a four-value histogram.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PolicyWarningDialogListener implements ModelChangeListener {
    public ControllerHandle controller;
    public Callback callback;

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int dismissalCause) {
        // Causes 1 and 2, the only ones onDialogAction passes to dismissDialog, report nothing
        // here; any other dismissal answers false and records event 3.
        if (dismissalCause != 1 && dismissalCause != 2) {
            Boolean result = Boolean.FALSE;
            ((ResultCallback2) this.callback).onResult(result);
            HistogramRecorder.recordEnumerated(3, 4, "Download.PolicyWarningDialog.Events");
        }
    }

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int buttonType) {
        // Button type 1 gives true, dismiss cause 1<<1 = 2 and event 2>>>1 = 1; any other button
        // gives false, cause 1 and event 2.
        int accepted = 1;
        if (buttonType != 1) {
            accepted = 0;
        }

        Boolean result = accepted != 0;
        ((ResultCallback2) this.callback).onResult(result);
        this.controller.dismissDialog(propertyModel, 1 << accepted);
        HistogramRecorder.recordEnumerated(2 >>> accepted, 4, "Download.PolicyWarningDialog.Events");
    }
}
