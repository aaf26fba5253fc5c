/*
 * Mutable holder for a visibility flag plus an offset and a limit.
 */
package unnamed;

public final class LayoutState2 {

    public boolean visible;

    public int offset;

    public int limit;
}
