/*
 * Kind 0 receives a Boolean and treats only FALSE as disabled, so null and TRUE both mean enabled.
 * It updates the UI and refreshes only when the value changes. Other kinds receive a SyncResult
 * and always refresh, then update.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ToggleResultCallback3 implements Callback {
    public SettingToggleController controller;
    public final byte kind;

    public ToggleResultCallback3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        SettingToggleController controller = this.controller;
        if (kind != 0) {
            SyncResult syncResult = (SyncResult) result;
            controller.refreshState();
            controller.updateUi();
        } else {
            Boolean enabled = (Boolean) result;
            boolean disabled = Boolean.FALSE.equals(enabled);
            if (controller.disabled != disabled) {
                controller.disabled = disabled;
                controller.updateUi();
                controller.refreshState();
            }
        }
    }
}
