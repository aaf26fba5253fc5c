/*
 * Stores each delivered bitmap on the holder before passing the same bitmap on, so the holder
 * keeps the latest result.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

public final class BitmapResultCallback2 implements Callback {
	public Callback callback;
	public CachedBackgroundImage holder;

	@Override
	public final void onResult(Object aResult) {
		CachedBackgroundImage image = this.holder;
		Callback consumer = this.callback;
		// The cast requires the result to be a Bitmap or null; any other type throws
		// ClassCastException.
		image.cachedBitmap = (Bitmap) aResult;
		((BitmapConsumer) consumer).onResult(image.cachedBitmap);
	}
}
