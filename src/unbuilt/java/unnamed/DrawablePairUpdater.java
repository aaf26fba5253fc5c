/*
 * Turns a pair of bitmaps into BitmapDrawables and sets them on the holder's model under
 * SECONDARY_TEXT. It does this only on the run that brings the shared counter to exactly 2, so
 * runs sharing one counter and array publish the pair once. A null bitmap slot becomes a null
 * drawable in the pair.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Once both bitmaps are available, sets them on the model as a pair of drawables.
 */
public final class DrawablePairUpdater implements Runnable {
    public ModelHolder2 holder;
    public AtomicInteger counter;
    public Bitmap[] bitmaps;

    @Override
    public final void run() {
        ModelHolder2 holder = this.holder;
        AtomicInteger counter = this.counter;
        Bitmap[] bitmaps = this.bitmaps;

        // Only the increment that yields exactly 2 proceeds, so earlier runs and any third or
        // later run leave the model untouched.
        if (counter.incrementAndGet() == 2) {
            Bitmap firstBitmap = bitmaps[0];
            Bitmap secondBitmap = bitmaps[1];
            Resources resources = holder.context.getResources();
            BitmapDrawable drawable =
                    firstBitmap != null ? new BitmapDrawable(resources, firstBitmap) : null;
            BitmapDrawable drawable2 =
                    secondBitmap != null ? new BitmapDrawable(resources, secondBitmap) : null;

            PropertyModel model = holder.model;
            Pair<BitmapDrawable, BitmapDrawable> drawables = new Pair<>(drawable, drawable2);

            model.s(PropertyKeys9.SECONDARY_TEXT, drawables);
        }
    }
}
