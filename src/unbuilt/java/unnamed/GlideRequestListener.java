/*
 * Forwards load results for one image request to sink. Callbacks are ignored unless the listener
 * is active, sink is set and the target is the current request, so results from stale requests are
 * dropped.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.bumptech.glide.load.engine.GlideException;

public final class GlideRequestListener implements izm {

	public boolean active;
	public ResultSink sink;
	public int position;
	public ImageList target;
	public MediaFrame key;
	public ImageRequest2 request;

	@Override
	public final boolean e(GlideException e, DrawableTarget target) {
		// On failure, marks the request finished and reports position, target, key, the override
		// size as a Size, and the exception; it always returns false.
		ImageRequest2 request = this.request;
		if (this.active && this.sink != null && target == request) {
			request.onRequestFinished();
			ImageSize overrideSize = request.overrideSize;
			Size size = new Size(overrideSize.width, overrideSize.height);
			this.sink.onFailed(this.position, this.target, this.key, size, e);
		}
		return false;
	}

	@Override
	public final void i(Object resource, DrawableTarget target, int dataSource) {
		Drawable drawable = (Drawable) resource;
		if ((this.active) && (this.sink != null)) {
			ImageRequest2 request = this.request;
			if (target == request) {
				request.onRequestFinished();
				// The byte count is given only for a BitmapDrawable; any other drawable reports
				// null.
				Integer bitmapBytes = drawable instanceof BitmapDrawable
						? Integer.valueOf(((BitmapDrawable) drawable).getBitmap().getAllocationByteCount()) : null;

				ResultSink sink = this.sink;
				sink.onLoaded(this.position, this.target, this.key, bitmapBytes, dataSource);
			}
		}
	}
}
