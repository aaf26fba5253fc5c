/*
 * Decorates another ArtworkDecoder. Each load call is delegated, and the resulting future is run
 * through FutureTransforms.transform with a new BitmapShrinker that keeps this loader as its
 * config, together with l58.INSTANCE.
 */
package unnamed;

import android.net.Uri;

public final class TransformingLoader implements ArtworkDecoder {
    public ArtworkDecoder delegate;
    public int flags;

    @Override
    public final zdf loadFromUri(Uri uri) {
        zdf future = delegate.loadFromUri(uri);
        // A fresh shrinker is created for every call, and each one refers back to this loader.
        BitmapShrinker shrinker = new BitmapShrinker();
        shrinker.config = this;
        return FutureTransforms.transform(future, shrinker, l58.INSTANCE);
    }

    @Override
    public final zdf load(TrackFormat format) {
        zdf future = delegate.load(format);
        FunctionAdapter result;
        // Only this method accepts a null future from the delegate and returns null instead of
        // transforming it. The other two methods pass the delegate's future straight to transform.
        if (future == null) {
            result = null;
        } else {
            BitmapShrinker shrinker = new BitmapShrinker();
            shrinker.config = this;
            result = FutureTransforms.transform(future, shrinker, l58.INSTANCE);
        }
        return result;
    }

    @Override
    public final zdf loadFromBytes(byte[] bytes) {
        zdf future = delegate.loadFromBytes(bytes);
        BitmapShrinker shrinker = new BitmapShrinker();
        shrinker.config = this;
        return FutureTransforms.transform(future, shrinker, l58.INSTANCE);
    }
}
