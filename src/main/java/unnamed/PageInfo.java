/*
 * Mutable holder pairing a page index with start, end and text.
 */
package unnamed;

public final class PageInfo {

    public int index;
    public int start;
    public int end;
    public String text;
}
