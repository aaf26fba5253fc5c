package unnamed;

import J.N;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.components.image_fetcher.ImageFetchResult;
import org.chromium.components.image_fetcher.ImageFetcherBridge;

/** Callback passed in image fetch request, invoked when the request is completed. */
public final class ImageFetchResultCallback implements Callback {
    // Callback passed with the original request.
    public Callback delegate;

    // The size key for this request.
    public SizeKey request;

    // The ID of the request this callback is associated with.
    public long requestId;

    // Owner instance which this request comes from.
    public ImageFetcherImpl owner;

    // 0 for a Bitmap result, otherwise an ImageFetchResult.
    public final byte callbackType;

    /**
     * Constructs an image fetch result callback.
     *
     * @param b 0 for a Bitmap result, otherwise an ImageFetchResult.
     */
    public ImageFetchResultCallback(byte b) {
        // Zero casts results to Bitmap; any other value casts them to ImageFetchResult.
        callbackType = b;
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches hand the result to the delegate before the native call with the request id
        // and label. A result of the wrong type throws ClassCastException before either happens.
        switch (callbackType) {
            case 0:
                {
                    ImageFetchResultCallback callback = this;
                    Callback callback2 = callback.delegate;
                    SizeKey imageFetchRequest = callback.request;
                    long currentRequestId = callback.requestId;
                    Bitmap bitmap = (Bitmap) obj;
                    callback2.onResult(bitmap);
                    ImageFetcherBridge imageFetcherBridge = callback.owner.imageFetcherBridge;
                    String url = imageFetchRequest.label;
                    // Throws NullPointerException here when the owner's bridge is null, before the
                    // native call.
                    imageFetcherBridge.getClass();
                    N.VJO(165, currentRequestId, url);
                    break;
                }
            default:
                {
                    ImageFetchResultCallback callback = this;
                    Callback callback2 = callback.delegate;
                    SizeKey imageFetchRequest = callback.request;
                    long currentRequestId = callback.requestId;
                    ImageFetchResult imageFetchResult = (ImageFetchResult) obj;
                    callback2.onResult(imageFetchResult);
                    ImageFetcherBridge imageFetcherBridge = callback.owner.imageFetcherBridge;
                    String url = imageFetchRequest.label;
                    imageFetcherBridge.getClass();
                    N.VJO(165, currentRequestId, url);
                    break;
                }
        }
    }
}
