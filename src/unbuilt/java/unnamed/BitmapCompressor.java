/*
 * Writes a bitmap resource to a file. The format comes from the options, or, when that value is
 * null, PNG is used for bitmaps with alpha and JPEG for the rest. The quality comes from the
 * options too. When arrayPool is set, output goes through a buffered stream whose 64 KiB buffer is
 * taken from that pool. The method returns true on success and false on an IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapCompressor implements ClassBindingTarget {
    public static final t4j COMPRESSION_QUALITY;
    public static final t4j COMPRESSION_FORMAT;
    public eyf arrayPool;

    static {
        // The quality key is created with the value 90.
        Integer defaultQuality = 90;
        COMPRESSION_QUALITY = t4j.a("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality", defaultQuality);
        // When the options yield null for this key, encode picks the format from the bitmap's
        // alpha channel.
        COMPRESSION_FORMAT = new t4j("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, t4j.e);
    }

    @Override
    public final boolean encode(Object data, File file, p5j options) {
        j1n resource = (j1n) data;
        eyf pool = arrayPool;
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) options.a(COMPRESSION_FORMAT);
        // Example: a transparent icon is written as PNG and an opaque photo as JPEG, a format that
        // cannot store alpha.
        if (format == null) {
            if (bitmap.hasAlpha()) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        SystemClock.elapsedRealtimeNanos();
        // If the options give null for the quality, the unboxing here throws NullPointerException.
        int quality = ((Integer) options.a(COMPRESSION_QUALITY)).intValue();
        OutputStream oStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            oStream = fileOutputStream;
            // Without a pool, compress writes straight to the file stream.
            if (pool != null) {
                BufferedFileOutputStream bufferedStream = new BufferedFileOutputStream();
                bufferedStream.file = fileOutputStream;
                bufferedStream.bufferPool = pool;
                // Takes a 65536-byte array from the pool to use as the write buffer.
                bufferedStream.buffer = (byte[]) pool.c(byte[].class, 65536);
                oStream = bufferedStream;
            }
            bitmap.compress(format, quality, oStream);
            // Closing inside the try means that a failure while closing, such as flushing buffered
            // bytes, returns false instead of true.
            oStream.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed once more on every path; failures of that close are ignored.
            if (oStream != null) {
                try {
                    oStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public final int getEncodeType() {
        return 2;
    }
}
