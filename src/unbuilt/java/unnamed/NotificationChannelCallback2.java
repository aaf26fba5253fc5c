/*
 * Turns a NotificationChannel result into a blocked flag for the delegate. The flag is true only
 * for a non-null channel with importance 0, which is IMPORTANCE_NONE. delegate must be a
 * NotificationShownCallback.
 */
package unnamed;

import android.app.NotificationChannel;

import org.chromium.base.Callback;

public final class NotificationChannelCallback2 implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object obj) {
        Callback callback = delegate;
        NotificationChannel channel = (NotificationChannel) obj;
        Boolean isBlocked = channel != null && channel.getImportance() == 0 ? Boolean.TRUE : Boolean.FALSE;
        ((NotificationShownCallback) callback).onResult(isBlocked);
    }
}
