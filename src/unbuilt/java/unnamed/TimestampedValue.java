/*
 * ListItem4 built from a start timestamp and start time, plus a mutable index.
 */
package unnamed;

import java.util.Date;

public final class TimestampedValue extends ListItem4 {
    public int index;

    public TimestampedValue(long startTs, Date startTime) {
        super(startTs, startTime);
    }
}
