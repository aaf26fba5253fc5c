/*
 * Plain mutable holder for a count, an index and a timestamp.
 */
package unnamed;

public final class PageState {
    public int count;
    public int index;
    public long timestamp;
}
