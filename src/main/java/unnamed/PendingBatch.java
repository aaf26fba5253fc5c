package unnamed;

import java.util.ArrayList;

/**
 * Holds a batch of items with start and end times in milliseconds and an int type.
 */
public final class PendingBatch {
    public long endTimeMillis;
    public ArrayList items;
    public long startTimeMillis;
    public int type;
}
