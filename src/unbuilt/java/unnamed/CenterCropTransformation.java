/*
 * Scales a bitmap to fill a width-by-height target while keeping its aspect ratio, cropping the
 * overflow equally from both sides and drawing into a bitmap taken from the pool. A bitmap already
 * at the target size is returned unchanged. Every instance is equal to every other, shares one
 * hash code and writes the same ID_BYTES into the disk cache key, so caches treat all instances as
 * one transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {

	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop"
				.getBytes(CharsetConstants.UTF8);

	@Override
	public final Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap, int width, int height) {
		Paint paint = SharedDrawingState.DEFAULT_PAINT;
		if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
			Matrix matrix = new Matrix();
			int scaledWidth = bitmap.getWidth() * height;
			int scaledHeight = bitmap.getHeight() * width;
			float dx = 0.0F;
			float scale;
			float dy;
			// Comparing the cross products compares aspect ratios without dividing: a 200x100
			// bitmap into 100x100 gives 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200)
			// * 0.5 = -50, which shifts the image left and keeps its centre.
			if (scaledWidth > scaledHeight) {
				scale = (float) height / bitmap.getHeight();
				dx = (width - bitmap.getWidth() * scale) * 0.5F;
				dy = 0.0F;
			} else {
				scale = (float) width / bitmap.getWidth();
				dy = (height - bitmap.getHeight() * scale) * 0.5F;
			}

			matrix.setScale(scale, scale);
			// Adding 0.5 and casting truncates toward zero, so a dx of 12.3 becomes 12 and a dx of
			// -50 becomes -49.
			matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
			// A bitmap with no config is drawn into ARGB_8888, and copying hasAlpha keeps the
			// source's transparency.
			Bitmap result = pool.getOrCreateBitmap(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
			result.setHasAlpha(bitmap.hasAlpha());
			SharedDrawingState.applyMatrix(bitmap, result, matrix);
			if (!result.equals(bitmap) && result.getWidth() == bitmap.getWidth()) {
				result.getHeight();
				bitmap.getHeight();
			}

			bitmap = result;
		}

		return bitmap;
	}

	@Override
	public final boolean equals(Object other) {
		boolean same;
		if (other instanceof CenterCropTransformation) {
			same = true;
		} else {
			same = false;
		}

		return same;
	}

	@Override
	public final void updateDiskCacheKey(MessageDigest digest) {
		digest.update(ID_BYTES);
	}

	@Override
	public final int hashCode() {
		return -599754482;
	}
}
