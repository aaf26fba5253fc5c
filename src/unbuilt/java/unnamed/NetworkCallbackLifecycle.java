/*
 * Adds this listener to, or removes it from, the per-context dqp in c() and b(), both under that
 * object's lock; onDestroy does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkCallbackLifecycle implements w86 {
    public Context context;
    public lzm listener;

    @Override
    public final void b() {
        dqp receiver = dqp.a(this.context);
        lzm networkListener = this.listener;
        synchronized (receiver) {
            receiver.b.remove(networkListener);
            // Unregister the system callback once the last listener is gone
            if (receiver.c && receiver.b.isEmpty()) {
                cqp monitor = receiver.a;
                ((ConnectivityManager) monitor.c.get()).unregisterNetworkCallback(monitor.d);
                // Clearing c stops a later removal from unregistering the same callback again.
                receiver.c = false;
            }
        }
    }

    @Override
    public final void c() {
        dqp receiver = dqp.a(this.context);
        lzm networkListener = this.listener;
        synchronized (receiver) {
            receiver.b.add(networkListener);
            // receiver.b() runs under the same lock, after the listener is already in the set.
            receiver.b();
        }
    }

    @Override
    public final void onDestroy() {
    }
}
