/*
 * Listens for input-device events. On removal it updates an InputDeviceRegistry under the
 * registry's lock and, when the registry's closed flag changes, notifies each registered consumer
 * on its executor. The removal path takes the lock three separate times: to update the sets and
 * the flag, to snapshot the consumer-to-executor map, and to reread the flag. Consumers are
 * therefore called without the lock held.
 */
package unnamed;

import android.hardware.input.InputManager;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class InputDeviceStateListener implements InputManager.InputDeviceListener {
    public InputDeviceRegistry registry;

    @Override
    public final void onInputDeviceAdded(int id) {
        ReentrantLock lock = this.registry.lock;
        lock.lock();
        lock.unlock();
    }

    @Override
    public final void onInputDeviceChanged(int id) {
        ReentrantLock lock = this.registry.lock;
        lock.lock();
        lock.unlock();
    }

    @Override
    public final void onInputDeviceRemoved(int id) {
        InputDeviceRegistry registry = this.registry;
        LinkedHashSet activeDevices = registry.activeDevices;
        ReentrantLock lock = registry.lock;
        lock.lock();
        boolean changed;
        try {
            LinkedHashSet pendingDevices = registry.pendingDevices;
            activeDevices.remove(id);
            pendingDevices.remove(id);
            changed = false;
            // closed becomes true only while both sets still hold an entry. For example, removing
            // the last active device yields false.
            boolean active = !activeDevices.isEmpty() && !pendingDevices.isEmpty();
            if (registry.closed != active) {
                registry.closed = active;
                changed = true;
            }
        } finally {
            lock.unlock();
        }

        // When the flag did not change, no snapshot is taken and no consumer is notified.
        if (!changed) {
            return;
        }

        lock.lock();
        Map devices;
        try {
            // The snapshot taken here is what the loop iterates, after the lock has been released.
            devices = ImmutableMaps.copyOf(registry.devices);
        } finally {
            lock.unlock();
        }

        lock.lock();
        boolean active;
        try {
            // The flag is read again rather than reusing the value computed above, so consumers
            // receive whatever value the registry holds at this moment.
            active = registry.closed;
        } finally {
            lock.unlock();
        }

        // Notify each consumer on its own executor.
        for (Map.Entry entry : (Set<Map.Entry>) devices.entrySet()) {
            ValueConsumer consumer = (ValueConsumer) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            ExecutorTask task = new ExecutorTask();
            task.consumer = consumer;
            task.hasActive = active;
            executor.execute(task);
        }
    }
}
