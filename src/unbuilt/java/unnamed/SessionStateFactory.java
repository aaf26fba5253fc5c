/*
 * Builds SessionState objects that share one table mapping integer keys to durations. When a
 * context is given, each new state is registered with the ListenerRegistry7 instance for that
 * context. The constructor fills the table once. create gives each state its own listener registry
 * and sample window, then sets version and refresh time either from the registry or from fixed
 * defaults.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class SessionStateFactory {
    public final Context context;
    public final HashMap durations;

    public SessionStateFactory(Context context) {
        // Only the application context is kept. A null context is allowed and selects the path
        // without registration in create.
        this.context = context == null ? null : context.getApplicationContext();
        Long sentinel = -9223372036854775807L;
        HashMap durations = new HashMap<>(8);
        this.durations = durations;
        // Key 0 maps to 1,000,000, and the seven other keys share the sentinel value.
        durations.put(0, 1000000L);
        durations.put(2, sentinel);
        durations.put(3, sentinel);
        durations.put(4, sentinel);
        durations.put(5, sentinel);
        durations.put(10, sentinel);
        durations.put(9, sentinel);
        durations.put(7, sentinel);
    }

    public final SessionState create() {
        Object defaults = SessionState.DEFAULTS;
        Context context = this.context;
        HashMap durations = this.durations;
        LooperHandlers looperHandlers = LooperHandlers.INSTANCE;
        SessionState result = new SessionState();
        Context applicationContext = context == null ? null : context.getApplicationContext();
        result.context = applicationContext;
        result.durations = ErrorMap.copyOf(durations);
        ListenerRegistry registry = new ListenerRegistry();
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
        registry.listeners = listeners;
        result.registry = registry;
        PercentileWindow window = new PercentileWindow();
        TouchPoint[] samplePool = new TouchPoint[5];
        ArrayList samples = new ArrayList();
        window.samplePool = samplePool;
        window.samples = samples;
        // The window starts with five empty pool slots, no samples and sort mode -1.
        window.sortMode = -1;
        result.window = window;
        result.looperHandlers = looperHandlers;
        result.enabled = true;
        if (context != null) {
            ListenerRegistry7 registry7 = ListenerRegistry7.getInstance(context);
            int version = registry7.getVersion();
            result.version = version;
            // refreshMillis comes from timeoutFor with the registry version. Without a context it
            // is 1,000,000, the same value as key 0.
            result.refreshMillis = result.timeoutFor(version);
            ListenerCallback callback = new ListenerCallback();
            callback.state = result;
            Executor executor2 = BackgroundExecutors2.getExecutor();
            CopyOnWriteArrayList listeners2 = registry7.listeners;
            // Holders whose weak listener has been collected are removed first. Removing from a
            // CopyOnWriteArrayList during iteration is allowed, because the iterator walks a
            // snapshot.
            Iterator iterator = listeners2.iterator();
            while (iterator.hasNext()) {
                WeakExecutorHolder next = (WeakExecutorHolder) iterator.next();
                Object obj = next.listenerRef.get();
                if (obj == null) {
                    listeners2.remove(next);
                }
            }
            WeakExecutorHolder holder = new WeakExecutorHolder();
            holder.callback = registry7;
            // The registry holds the callback only through a WeakReference, so once collected it
            // is pruned by a later create.
            WeakReference weakReference = new WeakReference(callback);
            holder.listenerRef = weakReference;
            holder.executor = executor2;
            boolean initialized;
            Object lock = registry7.lock;
            // Adding the holder and reading initialized under the same lock means an already
            // initialized registry is seen here, and the new holder is then notified at once on
            // the background executor.
            synchronized (lock) {
                registry7.listeners.add(holder);
                initialized = registry7.initialized;
            }
            if (initialized) {
                ListenerNotifier notifier = new ListenerNotifier();
                notifier.holder = holder;
                executor2.execute(notifier);
            }
        } else {
            result.version = 0;
            result.refreshMillis = 1000000L;
        }
        return result;
    }
}
