/*
 * Hands out tab ids from a single static counter seeded from shared preferences under the NEXT_ID
 * key. Whenever the assigned id reaches or passes the counter, the new counter value is passed
 * back to the preferences.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class TabIdAllocator {
    public static final TabIdAllocator INSTANCE;

    public AtomicInteger nextId;

    static {
        TabIdAllocator manager = new TabIdAllocator();
        AtomicInteger atomicInteger = new AtomicInteger();
        manager.nextId = atomicInteger;
        int savedId = ChromeSharedPreferences.getInstance().readInt(
                "org.chromium.chrome.browser.tab.TabIdManager.NEXT_ID",
                0
        );
        atomicInteger.set(savedId);
        INSTANCE = manager;
    }

    public final int allocateId(int requestedId) {
        AtomicInteger atomic = this.nextId;

        int assignedId;
        // -1 asks for a fresh id from the counter; any other value is used exactly as given.
        if (requestedId != -1) {
            assignedId = requestedId;
        } else {
            assignedId = atomic.getAndIncrement();
        }

        // delta lifts the counter to assignedId + 1. With the counter at 10, requesting 15 gives
        // delta 6 and a counter of 16, while requesting 5 gives -4 and changes nothing. A fresh id
        // usually yields delta 0, so only the already incremented value is passed on.
        int delta = assignedId + 1 - atomic.get();

        if (delta >= 0) {
            atomic.addAndGet(delta);
            ChromeSharedPreferences.getInstance().l(
                    atomic.get(),
                    "org.chromium.chrome.browser.tab.TabIdManager.NEXT_ID"
            );
        }

        return assignedId;
    }
}
