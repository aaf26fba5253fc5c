/*
 * Adapts the shopping service's product-info callback so that each lookup result is passed on to
 * resultCallback.
 */
package unnamed;

import org.chromium.components.commerce.core.ShoppingService$ProductInfo;
import org.chromium.components.commerce.core.ShoppingService$ProductInfoCallback;
import org.chromium.url.GURL;

public final class ProductInfoCallbackAdapter implements ShoppingService$ProductInfoCallback {
    /**
     * Must be set before the service calls back, since onProductInfo uses it without a null check.
     */
    public CancelableCallback2 resultCallback;

    @Override
    public final void a(GURL url, ShoppingService$ProductInfo info) {
        // The interface method only delegates, so onProductInfo can also be called directly.
        onProductInfo(url, info);
    }

    public final void onProductInfo(GURL url, ShoppingService$ProductInfo info) {
        // The URL is dropped; only the info reaches the callback.
        this.resultCallback.onResult(info);
    }
}
