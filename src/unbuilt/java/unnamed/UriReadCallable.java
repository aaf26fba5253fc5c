/*
 * Turns image input into a result from BitmapDecoder2.decode using the owner ImageDataLoader's
 * flags. Id 0 decodes a byte array already held in input. Any other id treats input as a Uri,
 * opens it through the owner's data source, reads the whole stream, and then decodes those bytes.
 * The owner and input fields must be set before call runs.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class UriReadCallable implements Callable
{
    public ImageDataLoader owner;
    public Object input;
    public final byte id;

    public UriReadCallable(byte b) {
        super();
        this.id = b;
    }

    @Override
    public final Object call() throws IOException {
        final ImageDataLoader owner = this.owner;
        final byte b = this.id;
        final Object input = this.input;

        switch (b) {
            case 0: {
                final byte[] array = (byte[])input;
                return BitmapDecoder2.decode(array.length, array, owner.flags);
            }
            default: {
                final Uri uri = (Uri)input;
                int read = 0;
                final UriDataSource uriDataSource = (UriDataSource)owner.sourceFactory.createDataSource();
                final int flags2 = owner.flags;
                try {
                    DataRequest dataSpec = new DataRequest(uri, 1, null, Collections.emptyMap(), 0L, -1L, null, 0);
                    uriDataSource.open(dataSpec);
                    byte[] array3 = new byte[1024];

                    // Read the whole stream, doubling the buffer whenever it is full.
                    int n = 0;
                    // For example, a 2500-byte stream grows the buffer from 1024 to 2048 to 4096,
                    // and the buffer is trimmed back to 2500 below.
                    while (read != -1) {
                        if (n == array3.length) {
                            array3 = Arrays.copyOf(array3, n << 1);
                        }
                        read = uriDataSource.inputStream.read(array3, n, array3.length - n);
                        if (read != -1) {
                            n += read;
                        }
                    }

                    // Trimming makes decode see exactly the n bytes read, not the unused tail of
                    // the buffer.
                    array3 = Arrays.copyOf(array3, n);
                    return (Object)BitmapDecoder2.decode(array3.length, array3, flags2);
                }
                finally {
                    // The data source is closed even when open, a read, or decode throws.
                    uriDataSource.close();
                }
            }
        }
    }
}
