/*
 * Decoder that lets a delegate decide whether a source is supported and decode it, then wraps the
 * delegate's decoded value in a BitmapDrawableResource bound to the held Resources.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class BitmapDrawableDecoder implements DataDecoder {
    public DataDecoder delegate;
    public Resources resources;

    @Override
    public final boolean canHandle(Object obj, DecodeOptions options) {
        return this.delegate.canHandle(obj, options);
    }

    @Override
    public final ResourceValue decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        ResourceValue decoded = this.delegate.decode(obj, width, height, options);
        // A null decoded value comes back as null, because of returns before it checks resources.
        return BitmapDrawableResource.of(this.resources, decoded);
    }
}
