/*
 * Action callback that asks the host to recompute a tint whenever an image, colour or placeholder
 * event arrives, and resolves resource colours through the held context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ContextImageListener implements Action {
    public Context context;
    public LogoTintUpdater host;

    @Override
    public final void onBitmapReady(Bitmap drawable, ImageSpec resource,
                                    boolean isAPod, int memoryTrimLevel, int quality) {
        // When a bitmap arrives, only the quality argument is carried over, and the tint is always
        // passed as -1.
        this.host.updateTint(this.context, quality, -1);
    }

    @Override
    public final void onColorResolved(ColorValue2 colorResource, int currentTime,
                                      boolean flag, int value, int quality) {
        // A null colour gives a null tint. A ColorKey supplies its colour value directly, and any
        // other colour is looked up from its resource id through Context.getColor.
        Integer tint = colorResource == null ? null
                : Integer.valueOf(colorResource instanceof ColorKey
                ? ((ColorKey) colorResource).colorC
                : context.getColor(colorResource.colorResId));

        this.host.updateTint(this.context, quality, tint);
    }

    @Override
    public final void onPlaceholderChanged(int memoryTrimLevel) {
        // A trim level of 0 is ignored. Any other level calls updateTint with quality 0 and a null
        // tint.
        if (memoryTrimLevel != 0) {
            this.host.updateTint(this.context, 0, null);
        }
    }
}
