/*
 * A byte buffer whose toString decodes the written bytes in the LineReader's charset, dropping one
 * trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmingByteStream extends ByteArrayOutputStream {

    public final LineReader config;

    public TrimmingByteStream(LineReader param, int i) {
        super(i);
        this.config = param;
    }

    @Override
    public final String toString() {
        int oldCount = this.count;
        int newCount = oldCount;
        // Drops a trailing carriage return.
        if (oldCount > 0) {
            byte[] bArr = this.buf;
            // Only one trailing byte 13 is dropped. For example, "ab\r" with count 3 decodes 2
            // bytes, and "\r\r" still leaves one. The buffer and count stay unchanged.
            if (((int) bArr[oldCount - 1]) == 13) {
                newCount = oldCount - 1;
            }
        }
        String str = null;
        try {
            str = new String(this.buf, 0, newCount, this.config.charset.name());
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset goes to Failures.throwAssertion. If that call returns, the
            // result is null.
            Failures.throwAssertion(e);
        }
        return str;
    }
}
