/*
 * Decodes bitmaps from a ParcelFileDescriptor. The descriptor is wrapped in a rewindable reader
 * and passed to the shared downsampler along with its header parsers and array pool.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.util.ArrayList;

public final class FileDescriptorDecoder implements ResourceDecoder {
    public BitmapDownsampler loader;

    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object source, DecodeOptions options) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // The limit is 536870912 bytes (512 MiB), so a 600 MB file on such a device returns false.
        // On every device, a robolectric build fingerprint also returns false.
        String str = Build.MANUFACTURER;
        // Large descriptors are skipped on these manufacturers' devices.
        return ("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) ? parcelFileDescriptor.getStatSize() <= 536870912 && !"robolectric".equals(Build.FINGERPRINT) : !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override // unnamed.ResourceDecoder
    public final Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        BitmapDownsampler downsampler = this.loader;
        ArrayList parsers = downsampler.parsers;
        ArrayPool arrayPool = downsampler.arrayPool;
        // The pool, parsers and rewinder are all set on the reader before decode uses it; the pool
        // is first checked as non-null.
        ImageSourceReader reader = new ImageSourceReader((byte) 1);
        Preconditions.c("Argument must not be null", arrayPool);
        reader.arrayPool = arrayPool;
        reader.parsers = parsers;
        reader.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        // The requested width and height pass straight through, with no decode callbacks.
        return downsampler.decode(reader, width, height, options, BitmapDownsampler.NO_CALLBACKS);
    }
}
