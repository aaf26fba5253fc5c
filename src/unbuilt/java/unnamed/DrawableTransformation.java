/*
 * Applies a bitmap-based LayoutResolver to a Drawable resource. The drawable is converted to a
 * bitmap using the image loader's pool, the delegate transforms it, and the result is wrapped back
 * into a drawable resource. Equality, hashing and digest all defer to the delegate, so wrappers
 * around equal delegates count as the same transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements LayoutResolver {
    public LayoutResolver delegate;
    public boolean throwOnFailure;

    @Override
    public final ImageResource resolveLayout(Context context, ImageResource resource, int outWidth, int outHeight) {
        BitmapCache bitmapPool = ImageLoader.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapHolder bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        // When conversion fails, the original resource is returned unchanged, unless
        // throwOnFailure is set, in which case the failure is reported and null is returned.
        if (bitmapResource == null) {
            if (!this.throwOnFailure) {
                return resource;
            }
            ErrorReporter.report(drawable, "Unable to convert ", " to a Bitmap");
            return null;
        }
        ImageResource transformed = this.delegate.resolveLayout(context, bitmapResource, outWidth, outHeight);
        // A result equal to the input bitmap means nothing changed, so that bitmap is recycled and
        // the original drawable resource is returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        return DrawableResourceFactory.create(context.getResources(), transformed);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DrawableTransformation)) {
            return false;
        }
        return this.delegate.equals(((DrawableTransformation) other).delegate);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.delegate.updateDigest(messageDigest);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
