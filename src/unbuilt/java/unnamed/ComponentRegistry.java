package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentState;

import java.util.Collection;
import java.util.HashMap;

/**
 * A registry of component states and handlers, each keyed by an instance ID.
 */
public class ComponentRegistry extends BaseContainer2 implements DisposableResource {
    /**
     * states is guarded by this and handlers by lock, so state and handler calls never block each
     * other. Both maps are created lazily.
     */
    public HashMap states;
    public HashMap handlers;
    public final Object lock = new Object();
    /**
     * volatile, although isDisposed also reads it under this.
     */
    public volatile boolean disposed = false;

    /**
     * Disposes and clears the registered states.
     */
    @Override
    public final void dispose() {
        // A repeated call returns at once. Only states are disposed. Handlers stay registered.
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            HashMap hashMap = this.states;
            if (hashMap != null) {
                for (ComponentState state : (Collection<ComponentState>) hashMap.values()) {
                    state.dispose();
                }
                hashMap.clear();
            }
            this.disposed = true;
            return;
        }
    }

    @Override
    public final synchronized boolean isDisposed() {
        return this.disposed;
    }

    /**
     * close delegates to dispose, so try-with-resources disposes the states.
     */
    @Override
    public final void close() {
        this.dispose();
    }

    /**
     * Registers a `ComponentState` for the given `instanceId`. If a `ComponentState` is already registered for the given ID, the state is replaced.
     */
    public final synchronized void putState(String instanceId, ComponentState componentState) {
        HashMap hashMap;
        if (this.states == null) {
            hashMap = new HashMap<>();
            this.states = hashMap;
        } else {
            hashMap = this.states;
        }
        hashMap.put(instanceId, componentState);
    }

    /**
     * Registers a `ComponentHandler` for the given instance ID.
     */
    public final void putHandler(String instanceId, ComponentHandler handler) {
        // An existing handler for the same instanceId is replaced.
        Object object = this.lock;
        synchronized (object) {
            HashMap hashMap;
            if (this.handlers == null) {
                hashMap = new HashMap<>();
                this.handlers = hashMap;
            } else {
                hashMap = this.handlers;
            }
            hashMap.put(instanceId, handler);
            return;
        }
    }

    /**
     * Returns null when no state was ever added or none matches instanceId.
     */
    public final synchronized ComponentState getState(String instanceId) {
        HashMap hashMap = this.states;
        return hashMap == null ? null : (ComponentState) hashMap.get(instanceId);
    }

    /**
     * Gets the `ComponentHandler` registered for `instanceId`.
     *
     * @param instanceId the instance ID for a `ComponentState`.
     * @return a `ComponentHandler`, or {@code null} if none is registered.
     */
    public final ComponentHandler getHandler(String instanceId) {
        Object object = this.lock;
        synchronized (object) {
            HashMap hashMap = this.handlers;
            return hashMap == null ? null : (ComponentHandler) hashMap.get(instanceId);
        }
    }
}
