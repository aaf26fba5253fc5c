/*
 * Pool entry wrapping a Bitmap: reset clears the bitmap, generation, last-used time and in-use
 * mark, and recycle returns the item to its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends PoolItemBase {
    public Bitmap bitmap;
    public BitmapPool pool;

    @Override
    public final void reset() {
        this.bitmap = null;
        this.generation = 0;
        this.lastUsedMillis = 0L;
        this.inUse = false;
    }

    @Override
    public final void recycle() {
        this.pool.returnItem(this);
    }
}
