/*
 * Callback that turns a product info lookup result into a report with code 6 to the price
 * consumer, flagging whether information came back.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.commerce.core.ShoppingService$ProductInfo;

public final class ProductInfoCallback2 implements Callback {
    public PriceCallback mConsumer;

    @Override
    public final void onResult(Object result) {
        PriceCallback consumer = this.mConsumer;
        ShoppingService$ProductInfo info = (ShoppingService$ProductInfo) result;
        boolean hasInfo;
        // A null result and a result whose c is null both count as missing.
        if(info != null && info.c != null) {
            hasInfo = true;
        } else {
            hasInfo = false;
        }

        consumer.report(6, hasInfo);
    }
}
