/*
 * Runnable that forwards its stored items, timestamp and counter to its ChunkRunner: runPrimary
 * when mode is 0, runSecondary otherwise. The index passed on is the stored index plus one, so the
 * runner continues from the position after the one this task was given; every field must be set
 * before run is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChunkTask implements Runnable {
    public final byte mode;
    public ChunkRunner owner;
    public ArrayList items;
    public int index;
    public long timestamp;
    public AtomicInteger counter;

    public ChunkTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ChunkRunner owner = this.owner;
        ArrayList items = this.items;
        int nextIndex = this.index + 1;
        long timestamp = this.timestamp;
        AtomicInteger counter = this.counter;
        if (mode != 0) {
            owner.runSecondary(items, nextIndex, timestamp, counter);
        } else {
            owner.runPrimary(items, nextIndex, timestamp, counter);
        }
    }
}
