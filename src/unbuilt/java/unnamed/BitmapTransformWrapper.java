/*
 * Runs a wrapped transformation on the first frame of an animated frame drawable and installs the
 * result in the drawable's frame loader. It returns the original resource unchanged. Equality,
 * hashing and the cache key all come from the wrapped transformation, so wrappers of equal
 * transformations compare and hash alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/** Applies the wrapped transformation to the first frame of an animated drawable. */
public final class BitmapTransformWrapper implements LayoutResolver {
    public LayoutResolver wrapped;

    @Override
    public final CachedResource resolveLayout(Context context, CachedResource layoutResource, int animatedSize, int infoContainer) {
        LayoutResolver b;
        AnimatedFrameDrawable layoutResource2 = (AnimatedFrameDrawable) layoutResource.get();
        FrameBitmapPool pool = GlideComponents.get(context).bitmapPool;
        Bitmap bitmap = layoutResource2.state.frameLoader.firstFrame;
        // Wraps the first-frame bitmap together with the pool in a resource, so it can be given to
        // the wrapped transformation as input.
        BitmapWrapper2 transformed = new BitmapWrapper2(pool, bitmap);
        b = this.wrapped;
        CachedResource resolveLayoutActual = b.resolveLayout(context, transformed, animatedSize, infoContainer);
        // If the transformation returned a new resource, the input wrapper is released. If it
        // returned the same one, the wrapper is kept, because its bitmap is read next.
        if (transformed != resolveLayoutActual) {
            transformed.release();
        }
        Bitmap transformedBitmap = (Bitmap) resolveLayoutActual.get();
        // The frame loader receives both the transformation and its output bitmap.
        layoutResource2.state.frameLoader.setFrameTransformation(b, transformedBitmap);
        return layoutResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof BitmapTransformWrapper)) {
            return this.wrapped.equals(((BitmapTransformWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public final void writeCacheKey(MessageDigest messageDigest) {
        this.wrapped.writeCacheKey(messageDigest);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
