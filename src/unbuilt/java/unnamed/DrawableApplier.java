/*
 * Sets a drawable as a tab entry's icon, picks its tint and style by whether it is a bitmap, then
 * runs the callback.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableApplier implements Runnable {
    public TabIconProvider host;
    public TabItemEntry target;
    public Drawable drawable;
    public Runnable callback;

    @Override
    public final void run() {
        TabIconProvider provider = host;
        TabItemEntry entry = target;
        Drawable drawable = this.drawable;
        Runnable runnable = callback;

        entry.icon = drawable;

        // Bitmap icons get no tint.
        int i = drawable instanceof BitmapDrawable ? 1 : 0;
        entry.iconTint = i != 0 ? null : provider.context.getColorStateList(2131165550);
        // The shift maps bitmaps to style 1 (3 >>> 1) and other drawables to style 3 (3 >>> 0).
        entry.iconStyle = 3 >>> i;

        ((IconUpdateRunnable) runnable).run();
    }
}
