/*
 * When run, passes timeMs together with the constants 103 and 0 to N.VIJ.
 */
package unnamed;

import J.N;

public final class TimestampTask implements Runnable {
    public long timeMs;

    @Override
    public final void run() {
        N.VIJ(103, 0, this.timeMs);
    }
}
