/*
 * Mutable pair of floats, offset and scale, with value equality, hashing and a text form; equals
 * compares each field with ==, so an instance holding NaN equals only itself.
 */
package unnamed;

public final class ComponentUnpackingParams {
    public float offset;
    public float scale;

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof ComponentUnpackingParams) && offset == ((ComponentUnpackingParams) o).offset && scale == ((ComponentUnpackingParams) o).scale);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(offset) * 31 + Float.hashCode(scale);
    }

    @Override
    public final String toString() {
        return "ComponentUnpackingParams(offset=" + ((Object) Float.toString(offset)) + ", scale=" + ((Object) Float.toString(scale)) + ")";
    }
}
