/*
 * Runs one image-fetcher request, and kind selects the result shape. Kind 0 delivers a Bitmap,
 * kind 1 wraps a Bitmap in an ImageFetchResult, and every other kind delivers bytes as an
 * ImageDataFetchResult. When result is already set, the task hands it to the callback, reports
 * event 9 with the label and passes 164, the start time and the label to N.VJO. When result is
 * null, it builds a FetchResultHandler holding the fetcher, callback, request and start time. It
 * then calls an N method with the bridge's key handle, the request's name and label, and a
 * callback object that refers to that handler.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.components.embedder_support.simple_factory_key.SimpleFactoryKeyHandle;
import org.chromium.components.image_fetcher.ImageDataFetchResult;
import org.chromium.components.image_fetcher.ImageFetchResult;
import org.chromium.components.image_fetcher.ImageFetcherBridge;
import org.chromium.components.image_fetcher.RequestMetadata;

public final class ImageFetchTask2 implements Runnable {

    /**
     * A value already available before fetching: a Bitmap for kinds 0 and 1 and a byte array
     * otherwise. Null means it has to be fetched.
     */
    public Object result;
    public Callback callback;
    public SizeKey request;
    public ImageFetcherImpl fetcher;
    /**
     * Passed to N.VJO when the result is already set, and stored in the handler otherwise.
     */
    public long startTime;
    public final byte kind;

    public ImageFetchTask2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ImageFetcherImpl imageFetcher = this.fetcher;
                SizeKey size = this.request;
                Callback callback = this.callback;
                Bitmap result = (Bitmap) this.result;
                long startTime = this.startTime;
                ImageFetcherBridge bridge = imageFetcher.bridge;
                if (result != null) {
                    // Resizing happens only when the request's valid flag is set; otherwise the
                    // bitmap goes out at its own size.
                    if (size.valid) {
                        result = ImageFetchContext.resize(result, size.width, size.height);
                    }

                    callback.onResult(result);
                    imageFetcher.reportEvent(9, size.label);
                    bridge.getClass();
                    N.VJO(164, startTime, size.label);
                    return;
                }

                ImageResultAdapter adapter = new ImageResultAdapter();
                // Handler kinds differ from task kinds: this Bitmap path uses handler kind 1, the
                // byte path uses 0 and the ImageFetchResult path uses 2.
                FetchResultHandler handler = new FetchResultHandler((byte) 1);
                handler.fetcher = imageFetcher;
                handler.callback = callback;
                handler.request = size;
                handler.startTime = startTime;

                SimpleFactoryKeyHandle keyHandle = bridge.a;
                String name = size.name;
                String label = size.label;
                int width = size.width;
                int height = size.height;
                adapter.request = size;
                adapter.handler = handler;
                // This call passes the request's width and height, where case 1 passes 0 for both.
                N.VIIIIOOOO(1, width, height, 0, keyHandle, name, label, adapter);
                break;
            }

            // Reached for every kind other than 0 and 1. Its place before case 1 changes nothing,
            // since case 1 is matched by its label.
            default: {
                ImageFetcherImpl imageFetcher = this.fetcher;
                SizeKey size = this.request;
                Callback callback = this.callback;
                byte[] result = (byte[]) this.result;
                long startTime = this.startTime;
                ImageFetcherBridge bridge = imageFetcher.bridge;
                if (result != null) {
                    ImageDataFetchResult dataResult = new ImageDataFetchResult(result);
                    ((DataResultCallback) callback).onResult(dataResult);
                    imageFetcher.reportEvent(9, size.label);
                    bridge.getClass();
                    N.VJO(164, startTime, size.label);
                    return;
                }

                FetchResultHandler handler = new FetchResultHandler((byte) 0);
                handler.fetcher = imageFetcher;
                handler.callback = callback;
                handler.request = size;
                handler.startTime = startTime;

                SimpleFactoryKeyHandle keyHandle = bridge.a;
                String name = size.name;
                String label = size.label;
                boolean wrapped = size.wrapped;
                NativeFetchCallback nativeCallback = new NativeFetchCallback((byte) 0);
                nativeCallback.handler = handler;
                // Only this path passes the request's wrapped flag.
                N.VIIOOOOZ(1, 1, 0, keyHandle, name, label, nativeCallback, wrapped);
                break;
            }

            case 1: {
                ImageFetcherImpl imageFetcher = this.fetcher;
                SizeKey request = this.request;
                Callback callback = this.callback;
                Bitmap result = (Bitmap) this.result;
                long startTime = this.startTime;
                ImageFetcherBridge bridge = imageFetcher.bridge;
                if (result != null) {
                    String key = request.label;
                    RequestMetadata metadata = new RequestMetadata(-1, 0, "unknown", "from_cache");
                    ImageFetchResult fetchResult = new ImageFetchResult(result);
                    callback.onResult(fetchResult);
                    imageFetcher.reportEvent(9, key);
                    bridge.getClass();
                    N.VJO(164, startTime, key);
                    return;
                }

                FetchResultHandler handler = new FetchResultHandler((byte) 2);
                handler.fetcher = imageFetcher;
                handler.callback = callback;
                handler.request = request;
                handler.startTime = startTime;

                SimpleFactoryKeyHandle keyHandle = bridge.a;
                String name = request.name;
                String label = request.label;
                NativeFetchCallback nativeCallback = new NativeFetchCallback((byte) 1);
                nativeCallback.handler = handler;
                N.VIIIIOOOO(1, 0, 0, 0, keyHandle, name, label, nativeCallback);
                break;
            }
        }
    }
}
