/*
 * Forwards view focus changes to the owner's dispatcher handler through one static, reused
 * FocusEvent, and does nothing while no owner is set.
 */
package unnamed;

import android.view.View;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public KeyedEvent owner;

    public FocusChangeDispatcher() {
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        KeyedEvent currentOwner = this.owner;
        if (currentOwner != null) {
            // The shared event is reused without any locking, which is why the code insists on the
            // UI thread.
            Threading.assertOnUiThread();
            FocusEvent event = FocusEventHolder.sharedEvent;
            if (event == null) {
                event = new FocusEvent();
                FocusEventHolder.sharedEvent = event;
            }

            // The event's fields are overwritten on each call, and the view is cleared after
            // handling so the static event does not keep it referenced.
            event.view = view;
            event.hasFocus = hasFocus;
            KeyedDispatcher dispatcher = currentOwner.dispatcher;
            dispatcher.getHandler().handle(currentOwner, FocusEventHolder.sharedEvent);
            // Drop the view reference held by the shared event
            FocusEventHolder.sharedEvent.view = null;
        }
    }
}
