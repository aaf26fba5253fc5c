/*
 * Reads two consecutive floats: x at offset and y four bytes after it.
 */
package unnamed;

public final class FloatPairReader extends MemoryView {

    public final float readY() {
        return buffer.getFloat(offset + 4);
    }

    public final float readX() {
        return buffer.getFloat(offset);
    }

}
