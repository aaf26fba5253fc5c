/*
 * Sends image requests to native code through the bridge's key handle. Each fetch method wraps the
 * caller's callback in an ImageFetchResultCallback that records this fetcher, the request key and
 * the start time, then passes the key's name, label, width and height to the same native entry
 * point. The two methods differ in the flag byte given to the wrapper, 1 for the timing variant
 * and 0 otherwise, and in the adapter handed to native code. onStart and onStop do nothing.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.embedder_support.simple_factory_key.SimpleFactoryKeyHandle;
import org.chromium.components.image_fetcher.ImageFetcherBridge;

public final class ImageFetcherImpl extends ImageFetchContext {

    public ImageFetcherImpl(ImageFetcherBridge bridge) {
        super(bridge);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void fetchImageWithTiming(SizeKey key, Callback callback) {
        // requestId holds the wall-clock start time rather than a counter, so two requests started
        // in the same millisecond share the same value.
        long currentTimeMillis = System.currentTimeMillis();

        ImageFetchResultCallback wrappedCallback = new ImageFetchResultCallback((byte) 1);
        wrappedCallback.owner = this;
        wrappedCallback.delegate = callback;
        wrappedCallback.request = key;
        wrappedCallback.requestId = currentTimeMillis;

        ImageFetcherBridge bridge = this.bridge;
        SimpleFactoryKeyHandle handle = bridge.keyHandle;
        String clientName = key.name;
        String urlString = key.label;
        int width = key.width;
        int height = key.height;

        // The timing path gives native code a FetchResultAdapter that holds only the wrapped
        // callback.
        FetchResultAdapter nativeCallback = new FetchResultAdapter((byte) 1);
        nativeCallback.callback = wrappedCallback;

        N.VIIIIOOOO(
                0,
                width,
                height,
                0,
                handle,
                clientName,
                urlString,
                nativeCallback);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void fetchImage(SizeKey key, Callback callback) {
        long currentTimeMillis = System.currentTimeMillis();

        // Flag byte 0 marks the plain fetch, while fetchImageWithTiming passes 1.
        ImageFetchResultCallback wrappedCallback = new ImageFetchResultCallback((byte) 0);
        wrappedCallback.owner = this;
        wrappedCallback.delegate = callback;
        wrappedCallback.request = key;
        wrappedCallback.requestId = currentTimeMillis;

        ImageFetcherBridge bridge = this.bridge;
        SimpleFactoryKeyHandle handle = bridge.keyHandle;
        String clientName = key.name;
        String urlString = key.label;
        int width = key.width;
        int height = key.height;

        // Unlike the timing path, this adapter also keeps the request key as its owner next to the
        // wrapped callback.
        ImageResultAdapter nativeCallback = new ImageResultAdapter();
        nativeCallback.owner = key;
        nativeCallback.downstream = wrappedCallback;

        N.VIIIIOOOO(
                0,
                width,
                height,
                0,
                handle,
                clientName,
                urlString,
                nativeCallback);
    }

    @Override
    public int getMaxConcurrentRequests() {
        return 0;
    }
}
