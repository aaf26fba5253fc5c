/*
 * Reports whether any discount info arrived by setting state 14 on the price callback: true for a
 * non-empty list.
 */
package unnamed;

import java.util.List;

import org.chromium.components.commerce.core.ShoppingService$DiscountInfoCallback;

public final class DiscountInfoListener implements ShoppingService$DiscountInfoCallback {
    public PriceCallback callback;

    @Override
    public final void onDiscountInfo(List list) {
        this.callback.setState(14, !list.isEmpty());
    }
}
