/*
 * Copies a byte array into the write end of a pipe when run. The data goes through a 4096-byte
 * buffer and is flushed, and then the stream and pipe are closed. If an IOException escapes,
 * closeWithError is called on the pipe so that the other side gets an error instead of a normal
 * end of data.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PipeWriter implements Runnable {
    public ParcelFileDescriptor pipe;
    public byte[] data;

    @Override
    public final void run() {
        ParcelFileDescriptor pipe = this.pipe;
        byte[] data = this.data;

        try {
            try (ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe)) {
                InputStream in = new ByteArrayInputStream(data);
                byte[] buf = new byte[4096];
                int read;
                // Reading stops when read returns -1; a 10000-byte array is written as 4096, 4096
                // and 1808 bytes.
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                }
                out.flush();
            } catch (Throwable e) {
                if (pipe != null) {
                    pipe.close();
                }
                throw e;
            }
            if (pipe != null) {
                pipe.close();
            }
        } catch (IOException e) {
            try {
                pipe.closeWithError("IOException on write side");
            } catch (IOException ignored) {
            }
        }
    }
}
