/*
 * A single click listener with three behaviours, chosen by the kind byte given at construction.
 * Before any click, target must hold an object of the type that kind expects. Kind 0 closes an
 * instance switcher, kind 1 records an action and opens a new window, and any other kind dismisses
 * a Dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ClickHandler5 implements View.OnClickListener {
    public final byte kind;
    public Object target;

    public ClickHandler5(byte b) {
        this.kind = b;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                InstanceSwitcherCoordinator coordinator = (InstanceSwitcherCoordinator) obj;
                coordinator.close(true);
                return;
            case 1:
                InstanceSwitcherCoordinator coordinator2 = (InstanceSwitcherCoordinator) obj;
                // Action 3 is recorded against the coordinator's source before the new-window
                // event is logged and the window is launched.
                coordinator2.actionRecorder.recordAction(coordinator2.actionSource, 3);
                NullableValueSource nullableValueSource = coordinator2.windowManager;
                boolean openIncognito = coordinator2.openIncognito;
                // These getClass() calls serve only as null checks: they throw
                // NullPointerException when the field is unset, before anything is launched.
                nullableValueSource.getClass();
                EventLogger.logEvent("Android.WindowManager.NewWindow");
                ChromeWindowLauncher chromeWindowLauncher = nullableValueSource.windowLauncher;
                Activity activity = nullableValueSource.activity;
                chromeWindowLauncher.getClass();
                ChromeWindowLauncher.startWindowActivity(activity, openIncognito, null, null, 2);
                return;
            default:
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
