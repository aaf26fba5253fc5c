/*
 * Mutable width and height as floats, defaulting to 1.0 by 1.0; toString joins them with an x, as
 * in "2.0x3.5".
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
