/*
 * Reads a point as two floats from the buffer: x at offset, y four bytes later.
 */
package unnamed;

public final class PointReader extends BufferSlice {
    public final float getX() {
        return this.buffer.getFloat(this.offset);
    }

    public final float getY() {
        return this.buffer.getFloat(this.offset + 4);
    }
}
