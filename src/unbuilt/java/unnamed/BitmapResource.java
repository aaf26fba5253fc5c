/*
 * Holds a bitmap together with the pool it goes back to on recycle. It reports the bitmap's byte
 * size through BitmapSizes and prepares the bitmap for drawing on initialize.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements ResourceValue, Initializable {
    public final Bitmap bitmap;
    public final BitmapRecyclePool pool;

    @Override
    public final Class getResourceClass() {
        return Bitmap.class;
    }

    /**
     * A null bitmap gives null here instead of reaching the constructor, which passes both bitmap
     * and pool to ArgumentChecks.checkNotNull.
     */
    public static BitmapResource of(BitmapRecyclePool bitmapPool, Bitmap bitmap2) {
        if (bitmap2 == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap2);
    }

    public BitmapResource(BitmapRecyclePool bitmapPool, Bitmap bitmap2) {
        ArgumentChecks.checkNotNull("Bitmap must not be null", bitmap2);
        this.bitmap = bitmap2;
        ArgumentChecks.checkNotNull("BitmapPool must not be null", bitmapPool);
        this.pool = bitmapPool;
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return BitmapSizes.getByteSize(this.bitmap);
    }

    @Override
    public final void recycle() {
        // Recycling hands the bitmap to the pool's put instead of dropping the reference.
        this.pool.put(this.bitmap);
    }

    @Override
    public final void initialize() {
        // Bitmap.prepareToDraw lets the platform do its drawing setup before the first draw.
        this.bitmap.prepareToDraw();
    }
}
