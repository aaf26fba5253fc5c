/*
 * Background task that scales a bitmap and stores the result in an LruCache under key, wrapped as
 * a CachedBitmap with sourceUrl and density. All public fields must be set before the task runs.
 * The cancelled flag is checked before scaling and again before caching, so a cancel seen at
 * either check leaves the cache untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.ArrayList;

public final class BitmapFetchTask extends AsyncTaskBase {
    public LruCache cache;
    public Bitmap bitmap = null;
    public float density = 0.0f;
    public String key = null;
    public int sampleSize = 0;
    public String sourceUrl = null;

    @Override // unnamed.AsyncTaskBase
    public final Object doInBackground() {
        if (this.cancelled.get()) {
            return null;
        }
        return ImageDecodeUtils.scaleToFit(this.bitmap, this.sampleSize);
    }

    @Override // unnamed.AsyncTaskBase
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (this.cancelled.get()) {
            return;
        }
        // CachedBitmap is built from a list, so the single scaled bitmap goes into a one-element
        // list.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(bitmap);
        CachedBitmap cachedBitmap = new CachedBitmap(arrayList, this.sourceUrl, this.density);
        this.cache.put(this.key, cachedBitmap);
    }
}
