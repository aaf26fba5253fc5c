/*
 * Returns the platform's maximum media metadata bitmap size in pixels, or the screen width in
 * pixels if that resource cannot be read.
 */
package unnamed;

import android.content.res.Resources;

public final class MediaBitmapWidthSupplier implements ValueProvider {
    @Override
    public final Object get() {
        Resources system = Resources.getSystem();
        int i = system.getDisplayMetrics().widthPixels;
        try {
            return Integer.valueOf(system
                    .getDimensionPixelSize(system
                            .getIdentifier("config_mediaMetadataBitmapMaxSize",
                                    "dimen", "android")));
        } catch (Resources.NotFoundException unused) {
            // An unknown identifier resolves to 0, which getDimensionPixelSize rejects with
            // NotFoundException, so control lands here.
            return Integer.valueOf(i);
        }
    }
}
