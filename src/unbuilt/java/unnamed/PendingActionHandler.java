/*
 * Tracks a dialog and reports, once, how it was closed to a one-shot callback. pendingResult is
 * what isShowing returns: dismiss sets it after asking the controller to show the dialog, and
 * every close path clears it. setMode records a mode and closes the dialog, so the later dismissal
 * reports that mode instead of a mapped reason. destroy drops the callback first, so closing the
 * dialog then reports nothing.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.ui.modelutil.PropertyModel;

public final class PendingActionHandler implements ReaderPanel, ModelChangeListener {
    public Consumer callback;
    public ControllerHandle controller;
    public PropertyModel model;
    public Integer pendingModeChange;
    public boolean pendingResult;

    public final boolean isShowing() {
        return this.pendingResult;
    }

    public final void dismiss() {
        this.controller.showDialog(1, 2, this.model, false);
        this.pendingResult = true;
    }

    /**
     * The mode is stored before the dialog is closed, because the dismissal callback may read it
     * straight away.
     */
    public final void setMode(int i) {
        this.pendingResult = false;
        this.pendingModeChange = Integer.valueOf(i);
        this.controller.dismissDialog(this.model, 15);
    }

    public final void destroy() {
        this.callback = null;
        // Closes the dialog only if it is marked as showing; the callback is already null, so
        // nothing is reported.
        if (this.pendingResult) {
            this.controller.dismissDialog(this.model, 15);
        }
        this.pendingResult = false;
    }

    @Override // unnamed.ModelChangeListener
    public final void onDialogAction(PropertyModel propertyModel, int i) {
    }

    @Override // unnamed.ModelChangeListener
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
        this.pendingResult = false;
        if (this.callback != null) {
            Integer num = this.pendingModeChange;
            if (num != null) {
                i = num.intValue();
            } else if (i == 7) {
                i = 4;
            } else {
                i = 6;
            }
            Consumer consumer = this.callback;
            // The callback is cleared before it runs, so a second dismissal, even one caused by
            // the callback itself, reports nothing.
            this.callback = null;
            consumer.accept(Integer.valueOf(i));
        }
    }
}
