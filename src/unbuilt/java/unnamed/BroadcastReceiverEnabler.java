/*
 * Runnable that marks the SplitInstallRegistry for the stored context as registered and asks it to
 * update its receiver. Both steps run while holding the registry's lock. A SecurityException is
 * logged rather than propagated.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class BroadcastReceiverEnabler implements Runnable {
    public Context context;

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        try {
            SplitInstallRegistry splitInstallRegistry = SplitInstallRegistryProvider.getInstance(context);
            synchronized (splitInstallRegistry) {
                splitInstallRegistry.registered = true;
                splitInstallRegistry.updateReceiver();
            }
        } catch (SecurityException unused) {
            Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
        }
    }
}
