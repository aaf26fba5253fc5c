/*
 * Plain mutable record of press, move, long-press and consumed flags plus two timestamps; the
 * no-argument constructor starts lastEventTime at Long.MIN_VALUE.
 */
package unnamed;

public final class TouchTimingState {
    public long pendingTime;
    public boolean pressed;
    public boolean moved;
    public boolean longPressed;
    public boolean consumed;
    public long lastEventTime;

    public TouchTimingState() {
        this.lastEventTime = Long.MIN_VALUE;
    }

    // Leaves lastEventTime at zero.
    public TouchTimingState(int i) {}
}
