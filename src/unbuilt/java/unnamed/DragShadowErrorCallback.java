/*
 * Callback that casts its result to Exception and reads StripDragShadowView.p0, doing nothing
 * further with either; a non-Exception result throws ClassCastException.
 */
package unnamed;

import android.util.FloatProperty;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.compositor.overlays.strip.reorder.StripDragShadowView;

public final class DragShadowErrorCallback implements Callback {

    @Override
    public final void onResult(Object obj) {
        Exception exception = (Exception) obj;
        FloatProperty floatProperty = StripDragShadowView.p0;
    }
}
