/*
 * Runnable that passes the fixed code 105, its type and its timestamp to N.VIJ.
 */
package unnamed;

import J.N;

public final class TimestampedEventTask implements Runnable {
    public long timestamp;
    public byte type;

    @Override
    public final void run() {
        long j = this.timestamp;
        N.VIJ(105, this.type, j);
    }
}
