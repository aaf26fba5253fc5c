/*
 * Key identifying bitmaps by size and config, with value equality and hashing so that equal keys
 * match in hash maps. offer hands the key back to its pool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements GroupKey {
    public TypedFactoryHolder bitmapPool;
    public int size;
    public Bitmap.Config config;

    @Override
    public final void offer() {
        this.bitmapPool.offer(this);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapCacheKey)) {
            return false;
        }
        BitmapCacheKey bitmapCacheKey = (BitmapCacheKey) obj;
        return this.size == bitmapCacheKey.size && ThreadUtils2.areEqual(this.config, bitmapCacheKey.config);
    }

    public final int hashCode() {
        // Example: size 10 with a null config hashes to 310; a non-null config adds its own hash
        // to that.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
