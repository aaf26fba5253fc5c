/*
 * Decodes ImageDecoder sources into bitmap resources. Each decode passes the target width, height,
 * options and hardware flag to an ImageDecodeListener, then wraps the bitmap with this instance's
 * shared BitmapCallback2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

public final class BitmapDecoder3 implements ImageResourceDecoder {
    public final BitmapCallback2 pool = new BitmapCallback2();
    public final boolean useHardware;

    public BitmapDecoder3(boolean useHardware) {
        this.useHardware = useHardware;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
        // Accepts every source; the cast throws only for a non-null object of another type.
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions decodeOptions) {
        return decodeBitmap((ImageDecoder.Source) source, width, height, decodeOptions);
    }

    public final DecodedBitmapResource decodeBitmap(ImageDecoder.Source source, int width, int height, DecodeOptions decodeOptions) {
        try {
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageDecodeListener(width, height, decodeOptions, this.useHardware));
            return new DecodedBitmapResource(this.pool, bitmap);
        } catch (IOException e) {
            // A decoding IOException is swallowed and yields null, so callers must handle a null
            // resource.
            return null;
        }
    }
}
