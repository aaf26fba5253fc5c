/*
 * Callback run when a PendingIntent send completes; it reports the host's intent as sent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public final class SendFinishedListener implements PendingIntent.OnFinished {
    public IntentHost host;

    @Override // android.app.PendingIntent.OnFinished
    public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode,
            String resultData, Bundle resultExtras) {
        // The result code, data and extras are not consulted; true is reported whatever the
        // outcome.
        IntentHost.notifyIntentSent(host.getIntent(), true);
    }
}
