/*
 * Mutable holder for three integers, width, height and depth, with no checks.
 */
package unnamed;

public final class Dimensions4 {
    public int width;
    public int height;
    public int depth;
}
