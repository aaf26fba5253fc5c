/*
 * Turns a notification channel lookup into an enabled flag for a ChannelEnabledCallback: a null
 * channel or one with importance 0 gives false, and any other channel gives true.
 */
package unnamed;

import android.app.NotificationChannel;

import org.chromium.base.Callback;

public final class ChannelImportanceCallback implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object result) {
        Callback callback = delegate;
        NotificationChannel channel = (NotificationChannel) result;

        Boolean value = false;
        if (channel != null) {
            value = true;
            if (channel.getImportance() == 0) {
                value = false;
            }
        }

        ((ChannelEnabledCallback) callback).onResult(value);
    }
}
