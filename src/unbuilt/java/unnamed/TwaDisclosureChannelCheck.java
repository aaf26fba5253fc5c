/*
 * One callback class serves two roles, chosen by mode. With a nonzero mode it receives a list of
 * notification channels, decides whether both TWA disclosure channels are enabled, and passes that
 * Boolean to its target, another instance of this class. With mode 0 it receives that Boolean and,
 * unless the lifecycle is destroyed, shows the notification disclosure when it is true or the
 * fallback disclosure when it is false.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.List;

import org.chromium.base.Callback;

public final class TwaDisclosureChannelCheck implements Callback {
    public final byte mode;
    public Object target;

    public TwaDisclosureChannelCheck(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        // target must be set before onResult, and its type depends on mode: a Callback for nonzero
        // and a DeferredInitializer for 0.
        Object target = this.target;
        if (this.mode != 0) {
            Callback callback = (Callback)target;
            // A channel missing from the list counts as enabled. Importance IMPORTANCE_NONE
            // marks it blocked. The result is true only when both channels are enabled.
            boolean initialEnabled = true;
            boolean subsequentEnabled = true;

            // If several channels share a matching id, the last one in the list decides the
            // result.
            for (NotificationChannel channel : (List<NotificationChannel>)result) {
                if ("twa_disclosure_initial".equals(channel.getId())) {
                    initialEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                } else if ("twa_disclosure_subsequent".equals(channel.getId())) {
                    subsequentEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                }
            }

            ((TwaDisclosureChannelCheck)callback).onResult(initialEnabled && subsequentEnabled);
        } else {
            DeferredInitializer initializer = (DeferredInitializer)target;
            Boolean enabled = (Boolean)result;
            ServiceRegistryImpl lifecycle = (ServiceRegistryImpl)initializer.lifecycle;
            // A destroyed lifecycle drops the result, so no disclosure is shown after teardown.
            if (!lifecycle.isDestroyed()) {
                // The Boolean is unboxed here, so a null result would throw.
                if (enabled) {
                    ((NotificationDisclosure)((CustomTabsSupplier)initializer.notificationDisclosure).get()).show();
                } else {
                    ((FallbackDisclosure)((CustomTabsSupplier)initializer.fallbackDisclosure).get()).show();
                }
            }
        }
    }
}
