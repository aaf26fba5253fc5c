/*
 * Runnable whose kind picks the action on a MemoryPurgeManager: kind 0 calls a(false) on manager,
 * and any other kind may post a PurgeNotifier to MemoryPressureListener.c.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.base.MemoryPressureListener;
import org.chromium.base.memory.MemoryPurgeManager;

public final class MemoryPurgeTask implements Runnable {
    public MemoryPurgeManager manager;
    public final byte kind;

    public MemoryPurgeTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MemoryPurgeManager memoryPurgeManager = MemoryPurgeManager.Y;
                this.manager.a(false);
                return;
            default:
                MemoryPurgeManager memoryPurgeManager2 = this.manager;
                MemoryPurgeManager memoryPurgeManager3 = MemoryPurgeManager.Y;
                // Posts only when V is not -1, at least 300000 ms (five minutes) of
                // elapsedRealtime have passed since V, and c exists. With V at 1000000 and now at
                // 1250000 the gap is 250000, so nothing is posted.
                if (memoryPurgeManager2.V != -1 && SystemClock.elapsedRealtime() - memoryPurgeManager2.V >= 300000 && MemoryPressureListener.c != null) {
                    MemoryPressureListener.c.post(new PurgeNotifier());
                    return;
                }
                return;
        }
    }
}
