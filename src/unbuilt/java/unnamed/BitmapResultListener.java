/*
 * Receives a bitmap, wraps it with the target request's config and size into a BitmapResult, and
 * delivers that result to every callback in the request's listener list.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

public final class BitmapResultListener implements Callback {

    /**
     * Must be set before onResult runs.
     */
    public BitmapRequest target;

    @Override
    public final void onResult(Object obj) {
        BitmapRequest bitmapRequest = this.target;
        Bitmap bitmap = (Bitmap) obj;
        final BitmapResult bitmapResult = new BitmapResult(bitmap, bitmapRequest.config, bitmapRequest.getSize());
        CallbackList observerList = bitmapRequest.listeners;
        CallbackIterator observerIterator = ListIterators.iterate(observerList, observerList);
        while (observerIterator.hasNext()) {
            ((Callback) observerIterator.next()).onResult(bitmapResult);
        }
    }
}
