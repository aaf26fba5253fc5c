/*
 * Plain mutable holder of counters, flags and a dismiss Runnable, with no behaviour of its own.
 */
package unnamed;

public final class ViewState4 {
    public int pendingCount;
    public int flags;
    public int lastIndex;
    public boolean visible;
    public boolean enabled;
    public Runnable onDismiss;
    public boolean attached;
    public byte phase;
    public boolean animating;
}
