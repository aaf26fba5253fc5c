/*
 * Sends a fetched image's a field downstream. When the SizeKey is valid, ImageFetchResult's value
 * is first resized by ImageFetchContext.resize to the owner's width and height; otherwise it is
 * sent unchanged.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.image_fetcher.ImageFetchResult;

public final class ImageResultAdapter implements Callback {
    public SizeKey owner;
    public Callback downstream;

    @Override
    public final void onResult(Object image) {
        SizeKey s = this.owner;
        Callback c = this.downstream;
        ImageFetchResult result = (ImageFetchResult) image;

        if (s.valid) {
            c.onResult(ImageFetchContext.resize(result.a, s.width, s.height));
        } else {
            c.onResult(result.a);
        }
    }
}
