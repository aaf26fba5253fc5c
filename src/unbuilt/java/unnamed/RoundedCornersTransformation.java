/*
 * Bitmap transformation that redraws a bitmap onto a pooled bitmap with corners rounded to radius.
 * The cache digest, equals and hashCode depend only on radius, so two instances with the same
 * radius are interchangeable. The transform picks a working config, copies the input if its config
 * differs, and draws a clamped shader through a rounded rectangle while holding the shared drawing
 * lock. Any temporary copy goes back to the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public int radius;

    public static final byte[] KEY_BYTES = ("com.google.android.libraries.elements" +
        ".glide.GlideImageSpec.TracedRoundedCorners").getBytes(CharsetConstants.UTF8);

    /**
     * Feeds the key bytes, then radius as four big-endian bytes, so each radius gets its own cache
     * key.
     */
    @Override
    public final void f(MessageDigest digest) {
    digest.update(KEY_BYTES);
    digest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }
    @Override
    public final boolean equals(Object other) {
        boolean isInstance = other instanceof RoundedCornersTransformation;
        boolean result = false;
        if (isInstance) {
            other = (RoundedCornersTransformation)other;
            if (radius == ((RoundedCornersTransformation) other).radius) {
                result = true;
            }

        }
        return result;
    }
    /**
     * Combines the radius hash with a fixed seed, which stays consistent with equals comparing
     * only radius.
     */
    @Override
    public final int hashCode() {
        return ThreadUtils2.hash(-1270139031, 
        ThreadUtils2.hash(radius, 17));
    }

    @Override
    public final Bitmap a(BitmapPool poll, Bitmap bitmap, 
    int outWidth, int outHeight) {
    int roundingRadius = radius;
    Paint defaultPaint = SharedDrawingState.paint;
    String message = "roundingRadius must be greater than 0.";
    // The radius must be positive; this check runs before any pooled bitmap is taken.
    Preconditions.a(message, roundingRadius > 0);
    Lock lock = SharedDrawingState.lock;
    Bitmap.Config sourceConfig = Bitmap.Config.RGBA_F16;
    Bitmap.Config resultConfig = Bitmap.Config.ARGB_8888;
    // Source and result configs match the input's: RGBA_F16 input keeps RGBA_F16 for both, and any
    // other input uses ARGB_8888 for both.
    if (sourceConfig.equals(bitmap.getConfig())) {
      resultConfig = sourceConfig;
    }

    if (!sourceConfig.equals(bitmap.getConfig())) {
      sourceConfig = resultConfig;
    }

    Bitmap source;
    // Input already in the chosen config is used directly; otherwise it is copied into a pooled
    // bitmap of the same size.
    if (sourceConfig.equals(bitmap.getConfig())) {
      source = bitmap;
    } else {
      source = poll.e(bitmap.getWidth(), bitmap.getHeight(), sourceConfig);
      new Canvas(source).drawBitmap(bitmap, 0.0F, 0.0F, (Paint)null);
    }

    // The result takes the source's size; outWidth and outHeight are not used.
    Bitmap result = poll.e(source.getWidth(), source.getHeight(), resultConfig);
    result.setHasAlpha(true);
    BitmapShader  shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0F, 0.0F, (float)result.getWidth(), (float)result.getHeight());
    // Drawing happens under the shared lock, which the finally block releases even if drawing
    // throws.
    lock.lock();

    try {
      Canvas canvas = new Canvas(result);
      // Clearing first makes the pixels outside the rounded corners fully transparent, which
      // matches setHasAlpha.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      canvas.drawRoundRect(rect, (float)roundingRadius, (float)roundingRadius, paint);
      // Detaches the canvas from the result before the lock is released.
      canvas.setBitmap((Bitmap)null);
    } finally {
          lock.unlock();
    }

    // Only the temporary copy returns to the pool; the caller's input bitmap and the returned
    // result are not recycled here.
    if (!source.equals(bitmap)) {
      poll.b(source);
    }

    return result;
  }
}
