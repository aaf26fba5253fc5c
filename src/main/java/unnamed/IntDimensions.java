/*
 * A mutable holder for an int width and height, with no checks on either value.
 */
package unnamed;

public final class IntDimensions {
    public int width;
    public int height;
}
