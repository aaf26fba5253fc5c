/*
 * Keeps a set of listeners and holds one broadcast receiver on the context while that set is
 * non-empty or the registered flag is set, unregistering it once both are false. Register and
 * unregister change the set under the object lock and then call updateReceiver, so the receiver's
 * lifetime follows the listener count. Subclasses implement onReceive, and notifyListeners pushes
 * one value to every current listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public abstract class BroadcastListenerRegistry {
    /**
     * Entries are matched by equals and hashCode, so registering the same listener twice keeps one
     * entry and a single unregister removes it.
     */
    public final HashSet listeners = new HashSet<>();
    public final Context context;
    public final IntentFilter intentFilter;
    public final PlayCoreLogger manager;
    public RegistryReceiver receiver = null;
    /**
     * When true, updateReceiver keeps the receiver registered even with no listeners.
     */
    public volatile boolean registered = false;

    public BroadcastListenerRegistry(PlayCoreLogger manager, IntentFilter intentFilter, Context context) {
        this.manager = manager;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred so the receiver is not bound to a shorter-lived
        // context passed in; the given context is used only when it has no application context.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public final synchronized void registerListener(SharedFlowBase sharedFlowBase) {
        this.manager.log("registerListener");
        if (sharedFlowBase != null) {
            this.listeners.add(sharedFlowBase);
            updateReceiver();
        } else {
            throw new NullPointerException("Registered Play Core listener should not be null.");
        }
    }

    public final synchronized void unregisterListener(SharedFlowBase sharedFlowBase) {
        this.manager.log("unregisterListener");
        if (sharedFlowBase != null) {
            this.listeners.remove(sharedFlowBase);
            updateReceiver();
        } else {
            throw new NullPointerException("Unregistered Play Core listener should not be null.");
        }
    }

    public final synchronized void notifyListeners(Object obj) {
        // Iterating over a copy means a listener that registers or unregisters from inside
        // onUpdate does not cause a ConcurrentModificationException on the live set.
        for (Object listener : new HashSet<>(this.listeners)) {
            SharedFlowBase sharedFlowBase = (SharedFlowBase) listener;
            sharedFlowBase.onUpdate(obj);
        }
    }

    public abstract void onReceive(Context context, Intent intent);

    // Registers the receiver while anyone listens and drops it once nobody does
    public final void updateReceiver() {
        // Registration happens only while no receiver exists, so repeated calls never register a
        // second receiver.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            IntentFilter intentFilter = this.intentFilter;
            RegistryReceiver newReceiver = new RegistryReceiver(this);
            this.receiver = newReceiver;
            // API 33 added receiver export flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(newReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(newReceiver, intentFilter);
            }
        }
        // Example: after the last listener is removed with registered false, the receiver is
        // unregistered and the field cleared, so a later registerListener creates a fresh one.
        if (!this.registered && this.listeners.isEmpty()) {
            RegistryReceiver currentReceiver = this.receiver;
            if (currentReceiver != null) {
                this.context.unregisterReceiver(currentReceiver);
                this.receiver = null;
            }
        }
    }
}
