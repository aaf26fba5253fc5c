/*
 * Two-step wake lock release driven by a shared AtomicBoolean. Type 0, with a PlayerHolder target,
 * starts a new named thread that runs a type-1 task on the player's WakeLockHolder, but only if
 * the flag is set. A nonzero type, with a WakeLockHolder target, releases that holder's wake lock
 * while holding the holder's lock.
 */
package unnamed;

import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WakeLockTask implements Runnable {
    public final byte type;
    public Object target;
    public AtomicBoolean active;

    public WakeLockTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        byte b = type;
        Object object = target;
        if (b != 0) {
            WakeLockHolder holder = (WakeLockHolder) object;
            AtomicBoolean atomicBoolean = active;
            synchronized (holder) {
                // The flag is read again on the new thread under the holder lock, so a flag
                // cleared after the thread started means no release; a null wakeLock is skipped.
                if (atomicBoolean.get()) {
                    PowerManager.WakeLock wakeLock = holder.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                    }
                }
            }
        } else {
            PlayerHolder player = (PlayerHolder) object;
            AtomicBoolean atomicBoolean = active;
            WakeLockHolder holder = player.wakeLockHolder;
            // When the flag is false, no thread is created.
            if (atomicBoolean.get()) {
                // Releases the wake lock on a separate thread.
                WakeLockTask task = new WakeLockTask((byte) 1);
                task.target = holder;
                task.active = atomicBoolean;
                new Thread(task, "ExoPlayer:WakeLockManager").start();
            }
        }
    }
}
