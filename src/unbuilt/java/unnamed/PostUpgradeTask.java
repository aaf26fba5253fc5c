/*
 * Runs after a package-replaced broadcast. It calls clearChannels on the shared manager when the
 * stored channels version is not 9. It then dispatches a ByteHolder4 task only for non-system
 * installs on Android 10 and lower. Finally it finishes the broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import org.chromium.chrome.browser.upgrade.PackageReplacedBroadcastReceiver;

public final class PostUpgradeTask implements Runnable {
    public BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        BroadcastReceiver.PendingResult result = this.pendingResult;
        boolean assertionsOff = PackageReplacedBroadcastReceiver.$assertionsOff;
        ChannelsVersionManager manager = ChannelsVersionHolder.manager;
        // A missing key reads as -1, so it clears too. A stored 8 clears; a stored 9 does not.
        if (manager.preferences.readInt("channels_version_key", -1) != 9) {
            manager.clearChannels();
        }

        ApplicationInfo applicationInfo = AppContextHolder.context.getApplicationInfo();
        // Only for non-system installs on Android 10 and lower.
        boolean shouldDispatch;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            shouldDispatch = false;
        } else {
            shouldDispatch = true;
        }

        if (shouldDispatch) {
            ByteHolder4 task = new ByteHolder4((byte) 0);
            HolderDispatcher.dispatch(task);
        }
        // finish comes last, so the broadcast stays pending until the steps above return. If one
        // of them throws, finish is not reached.
        result.finish();
    }
}
