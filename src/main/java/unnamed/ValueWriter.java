/*
 * Declares a sink that takes int, short, byte and long values, a long array, and longs paired with
 * an int tag.
 */
package unnamed;

public interface ValueWriter {

    public void writeInt(int value);

    public void writeTaggedLong(int tag, long value);

    public void writeShort(int value);

    public void writeByte(int value);

    public void writeLong(long value);

    public void writeLongArray(long[] value);

    public void writeFixedLong(long value);

}
