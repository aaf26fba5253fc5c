/*
 * Exposes a minimum width and height as floats, and holds a shared adapter registered under a
 * numeric type id.
 */
package unnamed;

public interface MinSizeProvider extends ByteEncodable {
    public static final UpbMessageAdapter TYPE = new UpbMessageAdapter(381326005, MinSizeProvider.class, new LittleEndianBufferParser2());

    float getMinHeight();

    float getMinWidth();
}
