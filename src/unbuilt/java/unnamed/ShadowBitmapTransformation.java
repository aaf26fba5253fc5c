/*
 * Bitmap transformation that draws a soft, coloured shadow behind the source image and can also
 * tint the image itself. transform builds the shadow from repeated additive copies of the source
 * shifted around the offset point, then draws the source on top at the origin. equals, hashCode
 * and updateKey all cover the same five fields, so the cache key changes whenever any setting
 * changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ShadowBitmapTransformation extends BitmapTransformBase {
    /**
     * Fixed identifier bytes that prefix the cache key and keep this transformation's keys apart
     * from those of other transformations.
     */
    public static final byte[] ID_BYTES = "com.google.android.libraries.elements.glide.ShadowBitmapTransformation".getBytes(StandardCharsets.UTF_8);
    public int tintColor;
    public int shadowRadius;
    public float offsetX;
    public float offsetY;
    public int shadowColor;

    @Override
    public final Bitmap transform(BitmapRecycler bitmapRecycler, Bitmap bitmap, int width, int height) {
        int tint = this.tintColor;
        float x = this.offsetX;
        float y = this.offsetY;
        // The output takes the source bitmap's size, not the requested width and height.
        Bitmap result = bitmapRecycler.acquire(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Cleared to transparent, since a bitmap handed out by the recycler may still hold old
        // pixels.
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        int radius = this.shadowRadius;
        // The radius is raised to at least 2, so at least one ring is drawn.
        int max = Math.max(2, radius);
        int color = this.shadowColor;
        if (Color.alpha(color) != 0) {
            // Example: radius 5 gives max 5 and passes 3, at steps 5, 3 and 1; each copy then gets
            // round(alpha / 24), so alpha 240 gives 10, and the result is never below 1.
            int passes = (max + 1) / 2;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Each pass draws eight copies, so the alpha is split across all of them.
            paint.setAlpha(Math.max(1, (int) Math.round(Color.alpha(color) / ((passes + passes) * 4.0d))));
            // ADD blending sums the overlapping copies, and SRC_IN with the opaque RGB recolours
            // each source pixel to the shadow colour while keeping the source alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            paint.setColorFilter(new PorterDuffColorFilter(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_IN));
            // The eight copies sit at the corners and edge midpoints of a square with half-size
            // step around (offsetX, offsetY).
            for (int step = max; step > 0; step -= 2) {
                float top = y - step;
                canvas.drawBitmap(bitmap, x - step, top, paint);
                canvas.drawBitmap(bitmap, x - step, y, paint);
                canvas.drawBitmap(bitmap, x - step, y + step, paint);
                canvas.drawBitmap(bitmap, x, top, paint);
                canvas.drawBitmap(bitmap, x, y + step, paint);
                canvas.drawBitmap(bitmap, x + step, top, paint);
                canvas.drawBitmap(bitmap, x + step, y, paint);
                canvas.drawBitmap(bitmap, x + step, y + step, paint);
            }
        }
        Paint tintPaint = null;
        // A tint of 0 draws the source untouched, with a null paint.
        if (tint != 0) {
            tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tintPaint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, tintPaint);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches the
        // floatToIntBits values used in hashCode.
        return (obj instanceof ShadowBitmapTransformation) && this.tintColor == ((ShadowBitmapTransformation) obj).tintColor && this.shadowRadius == ((ShadowBitmapTransformation) obj).shadowRadius && Float.compare(((ShadowBitmapTransformation) obj).offsetX, this.offsetX) == 0 && Float.compare(((ShadowBitmapTransformation) obj).offsetY, this.offsetY) == 0 && this.shadowColor == ((ShadowBitmapTransformation) obj).shadowColor;
    }

    @Override
    public final void updateKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Five 4-byte values fill the 20-byte buffer, written in the same field order that equals
        // checks.
        messageDigest.update(ByteBuffer.allocate(20).putInt(this.tintColor).putInt(this.shadowRadius).putFloat(this.offsetX).putFloat(this.offsetY).putInt(this.shadowColor).array());
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with a fixed constant, then folds in the five fields in the same order.
        int hash = ThreadUtils2.mix(2061358012, 17);
        int tint = this.tintColor;
        return ThreadUtils2.mix(this.shadowColor, ThreadUtils2.mix(Float.floatToIntBits(this.offsetY), ThreadUtils2.mix(Float.floatToIntBits(this.offsetX), ThreadUtils2.mix(this.shadowRadius, ThreadUtils2.mix(tint, hash)))));
    }
}
