/*
 * Mutable holder for a width, a height, a count and a boundary Permutation.
 */
package unnamed;

public final class SizedRegion {
    public int width;
    public int height;
    public int count;
    public Permutation boundary;
}
