/*
 * Encodes a drawable-backed resource to a file by extracting its Bitmap, wrapping it with
 * bitmapPool and passing the wrapper to the delegate compressor, whose result is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapResourceEncoder implements ClassBindingTarget {

	public vw2 bitmapPool;
	public BitmapCompressor delegate;

	@Override
	public final boolean encode(Object data, File file, p5j options) {
		Bitmap bitmap = ((BitmapDrawable)((j1n) data).get()).getBitmap();
		BitmapWrapper2 bitmapResource = new BitmapWrapper2(bitmapPool, bitmap);
		return delegate.encode(bitmapResource, file, options);
	}

	@Override
	public final int getEncodeType() {
		return 2;
	}
}
