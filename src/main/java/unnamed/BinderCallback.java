/*
 * Callback pair reporting when a binder connection is established or lost.
 */
package unnamed;

import android.os.IBinder;

public interface BinderCallback {
    public void onConnectionEstablished(IBinder binder);

    public void onConnectionLost();
}
