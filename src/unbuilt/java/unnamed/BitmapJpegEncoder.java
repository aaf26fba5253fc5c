/*
 * Converts a resource holding a Bitmap into a resource holding that bitmap's JPEG bytes,
 * compressed at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements ResourceConverter {
	@Override
	public Resource convert(final Resource value, RequestOptions requestOptions) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		((Bitmap) value.get()).compress(Bitmap.CompressFormat.JPEG, 100, bos);
		// The input resource is recycled right after compression, so convert consumes it and
		// callers should not reuse value.
		value.recycle();
		return new ByteArrayResource(bos.toByteArray());
	}
}
