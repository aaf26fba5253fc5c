/*
 * Applies an asynchronous result to a PriceTrackingController, with the kind byte choosing how: 0
 * stores it as subscriptionId, 1 puts it into the property model as the product image, and any
 * other kind casts it to Boolean for the price-tracking switch and records a histogram sample.
 * flow must be set before onResult runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class BookmarkSaveCallback implements Callback {
    public PriceTrackingController flow;
    public final byte kind;

    public BookmarkSaveCallback(byte kindValue) {
        kind = kindValue;
    }

    @Override
    public final void onResult(Object o) {
        byte kindValue = kind;
        PriceTrackingController saveFlow = flow;
        if (kindValue != 0) {
            if (kindValue != 1) {
                Boolean enabled = (Boolean) o;
                saveFlow.updatePriceTrackingSwitch(enabled);
                HistogramRecorder.recordEnumerated(0, 3, "PowerBookmarks.BookmarkSaveFlow.PriceTrackingEnabled");
            } else {
                Drawable drawable = (Drawable) o;
                saveFlow.propertyModel.s(StoreUtils.PRODUCT_IMAGE, drawable);
            }
        } else {
            saveFlow.subscriptionId = (String) o;
        }
    }
}
