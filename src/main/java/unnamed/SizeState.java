/*
 * Plain mutable holder that pairs an expanded flag with an integer height.
 */
package unnamed;

public final class SizeState {
    public boolean expanded;
    public int height;
}
