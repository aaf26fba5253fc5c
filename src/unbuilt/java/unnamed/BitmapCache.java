/*
 * Keeps a shared 1×1 fully transparent ARGB_8888 placeholder bitmap and a static LRU cache created
 * with a size of 4194304. getCachedBitmap hands back the placeholder for an asset whose id is
 * already in pendingIds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ConcurrentHashMap;

public final class BitmapCache {
  public static final Bitmap EMPTY_BITMAP;
  public static final LruCache CACHE;

  public ImageAssetDelegateState memoryCache;
  public ConcurrentHashMap.KeySetView pendingIds;

  static {
    new Handler(Looper.getMainLooper());
    Bitmap emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    emptyBitmap.eraseColor(0);
    EMPTY_BITMAP = emptyBitmap;
    CACHE = new BitmapLruCache(4194304);
  }


  public final Bitmap getCachedBitmap(ImageAsset imageAsset) {
    String imageAssetId = imageAsset.getId();
    // Set add returns false for an id already present, and that is the only case that reaches the
    // placeholder return.
    if (this.pendingIds.add(imageAssetId)) {
      throw null;
    }
    return EMPTY_BITMAP;
  }
}
