/*
 * Request that carries a byte array payload; getResponse returns the handler field.
 */
package unnamed;

public final class ByteArrayRequest extends RequestBase {
    public ClientLogInfo handler;
    public byte[] data;

    @Override
    public final LoggingSettings getResponse() {
        return this.handler;
    }

    public ByteArrayRequest(String str, boolean z) {
        super(str, z);
    }
}
