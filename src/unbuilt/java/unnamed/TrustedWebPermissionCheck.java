/*
 * Asks a connected trusted web service for the notification permission of one channel and reports
 * the answer through PermissionStatusCallback. A failed connection reports onUnavailable.
 * Otherwise it sends the checkNotificationPermission extra command, records its success in a
 * histogram, and maps the returned status onto the callback's values. When the command fails, it
 * falls back to whether notifications are enabled for the channel.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

public final class TrustedWebPermissionCheck implements ConnectionCallback {
    public String channelName;
    public PermissionStatusCallback callback;
    public ExtraCommandSender commandRunner;

    @Override
    public final void onConnectionFailed() {
        Log.w("", "Unable to check notification permission.");
        this.callback.onUnavailable();
    }

    @Override
    public final void onExtraCommandResult(OriginPermission future, TrustedWebConnection button) {
        ConnectedService notifierButton = (ConnectedService) button.service;
        PermissionStatusCallback callback = this.callback;
        Bundle params = new Bundle();
        String channelName = this.channelName;
        params.putString("notificationChannelName", channelName);
        BaseBundle result = ExtraCommandSender.sendExtraCommand(button, "checkNotificationPermission", params, null);
        boolean success = false;
        // A null result counts as failure, as does a result whose success flag is false.
        if (result != null) {
            success = result.getBoolean("success");
        }
        HistogramRecorder.recordBoolean("TrustedWebActivity.ExtraCommandSuccess.checkNotificationPermission", success);
        // In the fallback, enabled notifications report 1 and disabled ones report 2.
        if (!success) {
            // 2 >>> 1 is 1, 2 >>> 0 is 2.
            int permission = 0x2 >>> (button.areNotificationsEnabled(channelName) ? 1 : 0);
            callback.onPermissionStatus(notifierButton.id, permission);
            return;
        }
        // Maps 0 to 1 and 2 to 3. Any other value, including the missing-key default of 1, maps to
        // 2.
        int permissionStatus = result.getInt("permissionStatus", 1);
        int status = 2;
        if (permissionStatus == 0) {
            status = 1;
        } else if (permissionStatus == 2) {
            status = 3;
        }
        callback.onPermissionStatus(notifierButton.id, status);
    }
}
