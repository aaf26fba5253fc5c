/*
 * MemoryView that reads two longs from its buffer, one at offset and the next at offset + 8.
 */
package unnamed;

public final class MemoryViewLongReader extends MemoryView {

    public final long readFirstLong() {
        return buffer.getLong(offset);
    }

    public final long readSecondLong() {
        return buffer.getLong(offset + 8);
    }

    public MemoryViewLongReader() {
        super(0);
    }
}
