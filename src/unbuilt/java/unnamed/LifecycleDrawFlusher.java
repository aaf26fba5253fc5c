/*
 * When the stats hold entries and pending is set, clears the flag, records the create-draw and
 * then the set-draw event, and drops all entries if key 3 is present.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LifecycleDrawFlusher implements Runnable {
    public LifecycleStats holder;

    @Override
    public final void run() {
        LifecycleStats lifecycleStats = holder;
        ConcurrentHashMap concurrentHashMap = lifecycleStats.entries;
        if (!concurrentHashMap.isEmpty() && lifecycleStats.pending) {
            // Cleared before recording, so a later run does nothing until pending is set again.
            lifecycleStats.pending = false;
            lifecycleStats.recordEvent(0, "ElementsLifecycleCreateDraw");
            lifecycleStats.recordEvent(1, "ElementsLifecycleSetDraw");
            if (concurrentHashMap.containsKey(3)) {
                concurrentHashMap.clear();
            }
        }
    }
}
