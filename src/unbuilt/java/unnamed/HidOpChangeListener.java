package unnamed;

import android.app.AppOpsManager;

import org.chromium.base.task.PostTask;
import org.chromium.device.hid.ChromeHidManager;

/** Posts a HID task whenever a watched app op changes. */
public final class HidOpChangeListener implements AppOpsManager.OnOpChangedListener {
    public ChromeHidManager hidManager;

    @Override // android.app.AppOpsManager.OnOpChangedListener
    public final void onOpChanged(String op, String packageName) {
        HidTask command = new HidTask((byte) 1);
        command.listener = this;
        PostTask.c(7, command);
    }
}
