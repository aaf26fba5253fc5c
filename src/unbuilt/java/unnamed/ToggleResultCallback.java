/*
 * After a toggle request completes, refreshes the header from the tab switcher's current value and
 * shows a toast.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ToggleResultCallback implements Callback {
    public boolean wasEnabled;
    public TabHeaderController owner;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        TabHeaderController tabHeaderController = this.owner;
        boolean z = this.wasEnabled;
        Boolean bool = (Boolean) obj;
        tabHeaderController.updateForTab((Boolean) tabHeaderController.tabSwitcher.get());
        // A false result keeps the default message. A true result picks by wasEnabled, and when it
        // was enabled, by screen size. obj must be a non-null Boolean.
        int i = 2132021469;
        if (bool.booleanValue()) {
            i = z ? DeviceUtils.isLargeScreen() ? 2132021465 : 2132021464 : 2132021470;
        }
        CustomToast.makeTextFromResource(tabHeaderController.context, i, 0).show();
    }
}
