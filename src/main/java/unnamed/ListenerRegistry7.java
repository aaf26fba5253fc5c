/*
 * Keeps one shared registry of weakly held listeners and tells them about a changing int value,
 * each on its holder's own executor. Construction starts a ConnectivityProbe on a background
 * executor aimed at this registry. notifyListeners then prunes cleared entries, records the new
 * value under lock, and queues a NetworkTypeNotifyTask for each remaining holder.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListenerRegistry7 {
    /**
     * Set lazily by getInstance; later calls ignore their Context and return the first instance.
     */
    public static ListenerRegistry7 instance;

    public final Executor executor;

    public final CopyOnWriteArrayList listeners;

    /**
     * Guarded by lock together with initialized, and read through getVersion.
     */
    public int version;

    public final Object lock;

    /**
     * False until the first notifyListeners call, so that call notifies even when its value equals
     * the initial 0.
     */
    public boolean initialized;

    public ListenerRegistry7(Context context) {
        Executor executor = BackgroundExecutors2.getExecutor();
        this.executor = executor;
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.version = 0;
        ConnectivityProbe connectivityProbe = new ConnectivityProbe((byte) 0);
        connectivityProbe.target = this;
        connectivityProbe.context = context;
        executor.execute(connectivityProbe);
    }

    public static synchronized ListenerRegistry7 getInstance(Context context) {
        ListenerRegistry7 registry;
        registry = instance;
        if (registry == null) {
            registry = new ListenerRegistry7(context);
            instance = registry;
        }
        return registry;
    }

    public final int getVersion() {
        int i;
        synchronized (this.lock) {
            i = this.version;
        }
        return i;
    }

    public final void notifyListeners(int version) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing cleared entries inside
        // the loop neither skips elements nor throws.
        for (WeakExecutorHolder weakExecutorHolder : (CopyOnWriteArrayList<WeakExecutorHolder>) this.listeners) {
            if (weakExecutorHolder.listenerRef.get() == null) {
                this.listeners.remove(weakExecutorHolder);
            }
        }
        Iterator it;
        synchronized (this.lock) {
            // Repeated reports of the same value are dropped; e.g. two calls with 3 notify once.
            if (this.initialized && this.version == version) {
                return;
            }
            this.initialized = true;
            this.version = version;
            // The iterator snapshot is taken under the lock but walked outside it, so executors
            // are called without holding lock.
            it = this.listeners.iterator();
        }
        while (it.hasNext()) {
            WeakExecutorHolder holder = (WeakExecutorHolder) it.next();
            Executor executor = holder.executor;
            NetworkTypeNotifyTask notifyTask = new NetworkTypeNotifyTask();
            notifyTask.holder = holder;
            executor.execute(notifyTask);
        }
    }
}
