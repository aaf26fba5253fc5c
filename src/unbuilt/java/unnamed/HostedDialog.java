/*
 * A dialog that, when dismissed while showing, clears the shared active-dialog state and detaches
 * its navigation observer. It also stops the host's contacts adapter from observing data changes.
 */
package unnamed;

import android.content.Context;

public final class HostedDialog extends ClickTargetImpl {
    public DialogHost host;

    @Override
    public final void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        // Cleanup runs only when the dialog was showing at call time.
        if (wasShowing) {
            DialogHost h = host;
            // The shared state is touched only while a dialog is recorded as current.
            if (ActiveDialogState.current != null) {
                h.getClass();
                ActiveDialogState.current = null;
                NavigationObserverBase navObserver = ActiveDialogState.observer;
                if (navObserver != null) {
                    navObserver.setTarget(null);
                    ActiveDialogState.observer = null;
                }
            }
            ContactsPickerAdapter adapter = h.contactsAdapter;
            // The isObserving flag stops the adapter from being removed from the registry a second
            // time.
            if (adapter.isObserving) {
                adapter.isObserving = false;
                adapter.dataObserverRegistry.removeObserver(adapter);
            }
        }
    }

    public HostedDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }
}
