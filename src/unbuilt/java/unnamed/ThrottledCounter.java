/*
 * Counter whose value is reported in steps of 5, each step reported once.
 */
package unnamed;

import android.os.SystemClock;

public final class ThrottledCounter implements Destroyable {
    public Long lastReportTime;
    public boolean active;
    public int count = 0;
    public int lastReportedCount = 0;
    public boolean pending = false;
    public boolean suspended = false;

    public final int consumeRoundedCount(boolean updateTime) {
        // Example: count 13 rounds to 10; if 10 was already reported, -1 is returned and only
        // pending and the optional timestamp change.
        int nowRounded = this.count - (this.count % 5);
        int reported = -1;
        if (nowRounded > this.lastReportedCount) {
            this.lastReportedCount = nowRounded;
            reported = nowRounded;
        }
        if (updateTime) {
            this.lastReportTime = Long.valueOf(SystemClock.elapsedRealtime());
        }
        this.pending = false;
        return reported;
    }
}
