/*
 * Holds an HTTP status code and raw body bytes in public fields and returns both unchanged through
 * HttpResponseLike.
 */
package unnamed;

public final class ByteHttpResponse implements HttpResponseLike {
    public int statusCode;
    public byte[] bodyBytes;

    @Override // unnamed.HttpResponseLike
    public final byte[] body() {
        return this.bodyBytes;
    }

    @Override // unnamed.HttpResponseLike
    public final int status() {
        return this.statusCode;
    }
}
