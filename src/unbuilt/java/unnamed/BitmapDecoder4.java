/*
 * Decodes a bitmap from a byte range or an InputStream with BitmapFactory. A detour is taken only
 * on Android 14 (UPSIDE_DOWN_CAKE), when the options request a hardware bitmap and the image
 * reports alpha. In that case the image is decoded as ARGB_8888, copied into a hardware bitmap by
 * copyAsHardware, and the software bitmap is recycled. The two decode methods mirror each other,
 * and both restore the options' preferred config to HARDWARE afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Gainmap;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapDecoder4 {
    public static Bitmap decodeByteArrayFallback(byte[] data, int offset, int length,
      BitmapFactory.Options options, ByteBufferImageReader byteBufferImageReader) {
        boolean hasAlpha;
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !BitmapOptionsChecks.requestsHardware(options)) {
            return BitmapFactory.decodeByteArray(data, offset, length, options);
        }
        try {
            // A failure to read alpha counts as no alpha, so the plain decode path is taken.
            hasAlpha = byteBufferImageReader.hasAlpha();
        } catch (IOException e) {
            hasAlpha = false;
        }
        if (!hasAlpha) {
            return BitmapFactory.decodeByteArray(data, offset, length, options);
        }
        Bitmap.Config config = options.inPreferredConfig;
        Bitmap.Config config2 = Bitmap.Config.HARDWARE;
        // At this point the preferred config must still be HARDWARE; the check uses an empty
        // message.
        Checks.checkState("", config == config2);
        // Decode in software first, then copy into a hardware bitmap.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            Bitmap decoded = BitmapFactory.decodeByteArray(data, offset, length, options);
            if (decoded == null) {
                return null;
            }
            Bitmap hardwareCopy;
            try {
                hardwareCopy = copyAsHardware(decoded);
            } catch (Throwable th) {
                // If the copy throws, the software bitmap is recycled before the error propagates,
                // so it is freed on both paths.
                decoded.recycle();
                throw th;
            }
            decoded.recycle();
            return hardwareCopy;
        } finally {
            // Restores HARDWARE even when decoding returns null or throws, so the caller's options
            // object ends as it started.
            options.inPreferredConfig = config2;
        }
    }

    public static Bitmap decodeStreamFallback(InputStream inputStream, BitmapFactory.Options options, ImageReader2 imageReader2) {
        boolean hasAlpha;
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !BitmapOptionsChecks.requestsHardware(options)) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
        try {
            // Same rule as the byte-array path: an IOException while reading alpha falls back to a
            // direct decode of the stream.
            hasAlpha = imageReader2.hasAlpha();
        } catch (IOException e) {
            hasAlpha = false;
        }
        if (!hasAlpha) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
        Bitmap.Config config = options.inPreferredConfig;
        Bitmap.Config config2 = Bitmap.Config.HARDWARE;
        Checks.checkState("", config == config2);
        // Decode in software first, then copy into a hardware bitmap.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            Bitmap decoded = BitmapFactory.decodeStream(inputStream, null, options);
            if (decoded == null) {
                return null;
            }
            Bitmap hardwareCopy;
            try {
                hardwareCopy = copyAsHardware(decoded);
            } catch (Throwable th) {
                decoded.recycle();
                throw th;
            }
            decoded.recycle();
            return hardwareCopy;
        } finally {
            options.inPreferredConfig = config2;
        }
    }

    public static Bitmap copyAsHardware(Bitmap bitmap) {
        Gainmap gainmap = bitmap.getGainmap();
        // A gainmap whose contents use ALPHA_8 is replaced with the result of
        // GainmapCompat.convert before the hardware copy is made, and the copy is immutable.
        if (gainmap != null && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
            bitmap.setGainmap(GainmapCompat.convert(gainmap));
        }
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
