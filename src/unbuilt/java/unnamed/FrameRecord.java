/*
 * Mutable holder pairing a view state with bounds, timestamp, flags and target.
 */
package unnamed;

import android.graphics.Rect;

public final class FrameRecord {
    public ViewState payload;

    public Rect bounds;

    public long timestamp;

    public byte flags;

    public TransitionTarget extra;
}
