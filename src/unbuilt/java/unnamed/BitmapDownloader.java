package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.concurrent.Future;

/**
 * Downloads an image from a URL and decodes it into a {@link Bitmap}.
 */
public final class BitmapDownloader implements Closeable {
    public URL url;
    public volatile Future<Bitmap> downloadTask;
    public SuccessTask listener;

    /**
     * Downloads the bitmap from the url. Logs a warning and returns null if the image cannot be
     * downloaded or decoded.
     */
    public final Bitmap downloadBitmap() throws IOException {
        Bitmap bitmap = null;
        URL downloadUrl = url;

        if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
            Log.i("FirebaseMessaging", "Starting download of: " + downloadUrl);
        }

        URLConnection urlConnection = downloadUrl.openConnection();
        int contentLength = urlConnection.getContentLength();

        // getContentLength returns -1 when the length is unknown, so such responses pass here. The
        // size check after reading still applies to them.
        if (contentLength > 1048576) {
            Assertions.warn("Content-Length exceeds max size of 1048576");
            return bitmap;
        }

        byte[] read;
        try (InputStream is = urlConnection.getInputStream()) {
            // Read the stream into chunks of growing size, then join them into one array.
            DownloadStream in = new DownloadStream(is);
            // Chunk sizes grow 128, 512, 2048, 8192, then double: 16384, 32768, and so on.
            ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
            int chunkSize = 128;
            int totalRead = 0;
            readAll:
            {
                // The total is capped at 1048577 bytes, one past the max size, and each chunk is
                // trimmed so the sum never passes it.
                while (totalRead < 1048577) {
                    int size = Math.min(chunkSize, 1048577 - totalRead);
                    byte[] chunk = new byte[size];
                    chunks.add(chunk);
                    int offset = 0;
                    while (offset < size) {
                        int count = in.read(chunk, offset, size - offset);
                        if (count == -1) {
                            // Passes totalRead because the last chunk may be only partly filled.
                            read = ByteChunks.join(chunks, totalRead);
                            break readAll;
                        }
                        offset += count;
                        totalRead += count;
                    }
                    // The size is computed in long so that doubling a large chunk cannot overflow
                    // int before the clamp.
                    long nextSize = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
                    if (nextSize > Integer.MAX_VALUE) {
                        chunkSize = Integer.MAX_VALUE;
                    } else if (nextSize < Integer.MIN_VALUE) {
                        chunkSize = Integer.MIN_VALUE;
                    } else {
                        chunkSize = (int) nextSize;
                    }
                }
                // Reached only once the cap is hit, which means the body exceeds the max size.
                read = ByteChunks.join(chunks, 1048577);
            }
        }

        int bytesRead = read.length;
        // Reading stops one byte past 1 MiB, so a larger body is still caught here. This catches a
        // missing or understated Content-Length.
        if (bytesRead > 1048576) {
            Assertions.warn("Image exceeds max size of 1048576");
        } else {
            bitmap = BitmapFactory.decodeByteArray(read, 0 /* offset */, bytesRead);
            if (bitmap == null) {
                Assertions.warn("Failed to decode image: " + downloadUrl);
            }
        }

        return bitmap;
    }

    @Override
    public final void close() {
        // downloadTask must be set before close, or this throws NullPointerException; cancelling
        // may interrupt a running download.
        downloadTask.cancel(true /* mayInterruptIfRunning */);
    }
}
