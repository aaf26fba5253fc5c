/*
 * Mutable pair of int width and height, both 0 until assigned.
 */
package unnamed;

public final class Size2 {
    public int width;
    public int height;
}
