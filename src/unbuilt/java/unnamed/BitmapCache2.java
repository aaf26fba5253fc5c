/*
 * Caches bitmaps by string key in a per-instance memory cache held inside a CacheEntry, and in a
 * static map of weak references shared by all instances. getMemoryCache rebuilds the memory cache
 * with the same size whenever the entry's value is null. Each get and put bumps a static counter.
 * When the counter reaches the weak map's size, it resets and queues an IdleEnumPreloader on the
 * calling thread's message queue, so both methods must run on a thread with a Looper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.chromium.base.SysUtils;

public final class BitmapCache2 {
    public static int hitCount;
    public static final HashMap weakCache = new HashMap();
    public final EntryFactory cacheFactory;
    public final int cacheSize;
    public CacheEntry cache;

    public BitmapCache2(EntryFactory entryFactory, int i) {
        this.cacheFactory = entryFactory;
        this.cacheSize = i;
        this.cache = entryFactory.createEntry(new BitmapMemoryCache(i));
    }

    public final BitmapMemoryCache getMemoryCache() {
        BitmapMemoryCache memoryCache = (BitmapMemoryCache) this.cache.value;
        if (memoryCache != null) {
            return memoryCache;
        }
        BitmapMemoryCache newCache = new BitmapMemoryCache(this.cacheSize);
        this.cache = this.cacheFactory.createEntry(newCache);
        return newCache;
    }

    public final Bitmap getBitmap(String str) {
        CacheEntry entry = this.cache;
        if (entry == null) {
            return null;
        }
        Bitmap bitmap = (Bitmap) getMemoryCache().get(str);
        // Example: with 3 weak entries and hitCount at 2, this call makes 3, which is at least 3,
        // so the count resets to 0 and a preloader is queued; an empty map triggers on the first
        // call.
        int count = hitCount + 1;
        hitCount = count;
        if (count >= weakCache.size()) {
            hitCount = 0;
            Looper.myQueue().addIdleHandler(new IdleEnumPreloader());
        }
        return bitmap;
    }

    public final void putBitmap(String str, Bitmap bitmap) {
        if (this.cache == null) {
            return;
        }
        // When SysUtils.b() is true, the memory cache is skipped, but the weak reference below is
        // still recorded.
        if (!SysUtils.b()) {
            getMemoryCache().put(str, bitmap);
        }
        int count = hitCount + 1;
        hitCount = count;
        HashMap hashMap = weakCache;
        if (count >= hashMap.size()) {
            hitCount = 0;
            Looper.myQueue().addIdleHandler(new IdleEnumPreloader());
        }
        hashMap.put(str, new WeakReference(bitmap));
    }
}
