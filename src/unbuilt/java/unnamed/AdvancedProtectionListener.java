/*
 * Forwards changes in Android's advanced protection state to its owner, skipping values the owner
 * already holds. A changed value is handed to ThreadUtils.d inside a task that carries the owner
 * and the new value.
 */
package unnamed;

import android.security.advancedprotection.AdvancedProtectionManager;

import org.chromium.base.ThreadUtils;

public final class AdvancedProtectionListener implements AdvancedProtectionManager.Callback {
    public AdvancedProtectionOwner owner;

    @Override
    public final void onAdvancedProtectionChanged(boolean z) {
        AdvancedProtectionOwner advancedProtectionOwner = this.owner;
        // A value equal to the owner's recorded state means nothing changed, so no task is posted.
        if (z == advancedProtectionOwner.protectionEnabled) {
            return;
        }
        ProtectionChangeTask task = new ProtectionChangeTask();
        task.owner = advancedProtectionOwner;
        task.enabled = z;
        ThreadUtils.d(task);
    }
}
