/*
 * Bitmap source that callers can poll for readiness or defer work on.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider
{
	boolean isReady();

	Bitmap getBitmap();

	void runWhenReady(Runnable callback);
}
