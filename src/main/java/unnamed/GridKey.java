/*
 * Mutable key of six int fields; equals and hashCode both use all six, so a key must not change
 * while it sits in a hash-based collection.
 */
package unnamed;

public final class GridKey {
    public int width, height, depth, offsetX, offsetY, mode;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        return object == this || (object instanceof GridKey && this.width == ((GridKey) object).width && this.height == ((GridKey) object).height && this.depth == ((GridKey) object).depth && this.offsetX == ((GridKey) object).offsetX && this.offsetY == ((GridKey) object).offsetY && this.mode == ((GridKey) object).mode);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Base-31 polynomial in which 961 is 31 squared, so width carries weight 31^6 and mode
        // weight 1; overflow simply wraps.
        return (((((((((this.width * 961) + this.height) * 31) + this.depth) * 31) + this.offsetX) * 31) + this.offsetY) * 31) + this.mode;
    }
}
