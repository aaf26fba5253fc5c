/*
 * Plain holder grouping a weakly referenced listener, an executor and a callback.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakExecutorHolder {
    public WeakReference listenerRef;
    public Executor executor;
    public ListenerRegistry7 callback;
}
