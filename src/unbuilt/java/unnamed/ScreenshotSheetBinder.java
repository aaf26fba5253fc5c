/*
 * Updates a ScreenshotShareSheetView from a PropertyModel for the single property key that
 * changed. Only the click callback key and the screenshot bitmap key are handled, and any other
 * key is ignored. For the bitmap key, the stored Bitmap is wrapped in a BitmapDrawable and set on
 * an ImageView found in the view by id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.share.screenshot.ScreenshotShareSheetView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ScreenshotSheetBinder implements ViewBinder
{
    /**
     * All three arguments arrive untyped and are cast to model, view and key; a mismatched
     * argument throws ClassCastException.
     */
    @Override
    public final void bind(final Object o, final Object o2, final Object o3) {
        final PropertyModel propertyModel = (PropertyModel)o;
        final ScreenshotShareSheetView screenshotShareSheetView = (ScreenshotShareSheetView)o2;
        final ModelKey key = (ModelKey)o3;
        // The same click callback is passed to four view calls, each with its own pair of integer
        // arguments.
        if (ScreenshotSheetProperties.CLICK_CALLBACK == key) {
            final Callback callback = (Callback)propertyModel.h(ScreenshotSheetProperties.CLICK_CALLBACK);
            screenshotShareSheetView.a(1, 2130775263, callback);
            screenshotShareSheetView.a(2, 2130775076, callback);
            screenshotShareSheetView.a(3, 2130773022, callback);
            screenshotShareSheetView.a(3, 2130772746, callback);
        }
        else if (ScreenshotSheetProperties.SCREENSHOT_BITMAP == key) {
            ((ImageView)screenshotShareSheetView.findViewById(2130775094)).setImageDrawable(new BitmapDrawable((Bitmap)propertyModel.h(ScreenshotSheetProperties.SCREENSHOT_BITMAP)));
        }
    }
}
