/*
 * Compose function that draws mBitmap, wrapped in a BitmapWrapper, under a size modifier of 62
 * percent of mSize.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageComposable implements ComposeFunction2 {
    public Bitmap mBitmap;
    public float mSize;

    @Override
    public final Object draw(Object state, Object param2) {
        Composer composer = (Composer) state;
        int changed = ((Integer) param2).intValue();
        Bitmap bitmap = this.mBitmap;
        boolean paramsChanged = false;
        // paramsChanged is false only when the low two bits of changed equal 2; together with bit
        // 0 it goes to P, and when P returns false S is called instead of drawing.
        if ((changed & 3) != 2) {
            paramsChanged = true;
        }
        if (composer.P(changed & 1, paramsChanged)) {
            // Example: mSize 100 gives a size of 62; adding 0 changes nothing.
            ComposeState logoModifier = SizeUtil.size(ModifierCompanion.INSTANCE, ((float) 0) + (this.mSize * 0.62f));
            BitmapWrapper bitmapWrapper = new BitmapWrapper(bitmap);
            BitmapImage.render(bitmapWrapper, logoModifier, composer, 48);
        } else {
            composer.S();
        }
        return Unit.a;
    }
}
