/*
 * Immutable width, height and scale; the constructor takes them in that order.
 */
package unnamed;

public final class SizeInfo {
    public final float scale;
    public final int width;
    public final int height;

    public SizeInfo(int _width, int _height, float _scale) {
        this.scale = _scale;
        this.width = _width;
        this.height = _height;
    }
}
