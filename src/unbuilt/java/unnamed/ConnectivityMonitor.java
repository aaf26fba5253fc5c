/*
 * Keeps one process-wide monitor built from the application context. The constructor wires a
 * SharedState that holds a lazily resolved ConnectivityManager, a StateHolder3 network callback
 * built from that same state, and a CallbackHolder pointing at this monitor. registerIfNeeded
 * later records whether a network is active and registers that callback as the default network
 * callback.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class ConnectivityMonitor {
    public static volatile ConnectivityMonitor instance;
    public final HashSet listeners;
    public final SharedState monitor;
    public boolean registered;

    public void registerIfNeeded() {
        Set set = listeners;
        // Work is done only while not registered and while at least one listener is in the set, so
        // a listener must be added before this call has any effect.
        if (registered) {
            return;
        }
        if (set.isEmpty()) {
            return;
        }
        SharedState sharedState = monitor;
        LazySupplier2 supplier = sharedState.connectivityManager;
        ConnectivityManager manager = (ConnectivityManager) supplier.get();
        Network network = manager.getActiveNetwork();
        boolean success = true;
        // The connected flag is seeded from getActiveNetwork before registering, so it holds a
        // value before any callback arrives.
        sharedState.isConnected = network != null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) supplier.get();
            StateHolder3 holder = sharedState.networkCallback;
            connectivityManager.registerDefaultNetworkCallback(holder);
            // registered turns true only after registration returns; if it throws a
            // RuntimeException, the flag stays false and a later call tries again.
            registered = success;
        } catch (RuntimeException e) {
            // The failure is logged only when the tag is loggable at WARN; otherwise it is dropped
            // silently.
            boolean loggable = Log.isLoggable("ConnectivityMonitor", Log.WARN);
            if (loggable) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
    }

    public ConnectivityMonitor(Context context) {
        HashSet set = new HashSet();
        listeners = set;
        ConnectivityManagerSupplier connMgrSupplier = new ConnectivityManagerSupplier();
        connMgrSupplier.context = context;
        LazySupplier2 lazySupplier = new LazySupplier2();
        lazySupplier.delegate = connMgrSupplier;
        CallbackHolder callbackHolder = new CallbackHolder();
        callbackHolder.monitor = this;
        SharedState sharedState = new SharedState();
        StateHolder3 stateHolder = new StateHolder3(sharedState);
        sharedState.networkCallback = stateHolder;
        sharedState.connectivityManager = lazySupplier;
        sharedState.listener = callbackHolder;
        monitor = sharedState;
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to a
                    // short-lived context such as an Activity.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
