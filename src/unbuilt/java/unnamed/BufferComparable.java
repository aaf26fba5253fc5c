/*
 * Declares a ByteEncodable that also reports a count through getCount.
 */
package unnamed;

public abstract interface BufferComparable extends ByteEncodable
{
    public abstract int getCount();
}
