/*
 * Popup dismiss handler whose kind byte selects how target is torn down. Any nonzero kind treats
 * target as a BookmarkPopupView and clears its click and checked-change listeners. Zero treats it
 * as a PriceTrackingController. target must match the kind or the cast throws.
 */
package unnamed;

import android.widget.PopupWindow;

import org.chromium.chrome.browser.bookmarks.BookmarkPopupView;
import org.chromium.components.commerce.core.ShoppingService;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final byte kind;
    public Object target;

    public PopupDismissListener(byte b) {
        this.kind = b;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Object obj = this.target;
        if (this.kind != 0) {
            BookmarkPopupView bookmarkPopupView = (BookmarkPopupView) obj;
            bookmarkPopupView.m(null);
            bookmarkPopupView.q0.setOnClickListener(null);
            bookmarkPopupView.s0.setOnClickListener(null);
            bookmarkPopupView.t0.setOnClickListener(null);
            bookmarkPopupView.u0.setOnClickListener(null);
            bookmarkPopupView.w0.setOnCheckedChangeListener(null);
            return;
        }
        PriceTrackingController priceTrackingController = (PriceTrackingController) obj;
        // The controller path records outcome 3, invalidates its callback factory and cancels its
        // subscription. Only when a shopping service is set does it hand the controller to that
        // service.
        priceTrackingController.recordOutcome(3);
        priceTrackingController.callbackFactory.invalidate();
        priceTrackingController.subscription.cancel();
        ShoppingService shoppingService = priceTrackingController.shoppingService;
        if (shoppingService != null) {
            shoppingService.b.c(priceTrackingController);
        }
    }
}
