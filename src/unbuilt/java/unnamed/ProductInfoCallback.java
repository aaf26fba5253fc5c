/*
 * Handles a product lookup result. With no info, no product id or no shopping service, it clears
 * the subscription and sets the tracking bridge to false. Otherwise it builds a
 * CommerceSubscription from the product id as an unsigned string, stores it, and asks for its
 * state, with the answer going to a PriceResultCallback for the same url.
 */
package unnamed;

import J.N;

import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.components.commerce.core.ShoppingService$ProductInfo;
import org.chromium.components.commerce.core.ShoppingService$ProductInfoCallback;
import org.chromium.url.GURL;

public final class ProductInfoCallback implements ShoppingService$ProductInfoCallback {
    public PriceTrackingDelegate subscriptionState;

    @Override
    public final void a(GURL url, ShoppingService$ProductInfo info) {
        PriceTrackingDelegate state = this.subscriptionState;
        if (info == null || info.c == null || state.shoppingService == null) {
            state.subscription = null;
            state.trackingBridge.set(Boolean.FALSE);
            return;
        }
        Long productId = info.c;
        {
            // The id is formatted as unsigned, so a negative Long is not written with a minus
            // sign.
            String unsignedString = UnsignedLongs.toUnsignedString(productId);
            CommerceSubscription subscription = new CommerceSubscription(1, 2, 2, unsignedString);
            state.subscription = subscription;

            ShoppingService service = state.shoppingService;
            PriceResultCallback callback = new PriceResultCallback();
            callback.delegate = state;
            callback.url = url;
            // When service.a is 0 the callback gets FALSE at once, and N.VIIIJOO is not called.
            if (service.a == 0) {
                callback.onResult(Boolean.FALSE);
            } else {
                N.VIIIJOO(1, 1, 2, 2, service.a, unsignedString, callback);
            }
        }
    }
}
