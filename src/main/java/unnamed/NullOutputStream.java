/*
 * OutputStream that discards every byte written to it; flush and close are inherited from
 * OutputStream and do nothing.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public void write(byte[] b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Fails on a null array.
        int length = b.length;
    }

    @Override
    public void write(int b) {
    }

    @Override
    public String toString() {
        // Returns a fixed label rather than any state, since the stream has none.
        return "ByteStreams.nullOutputStream()";
    }
}
