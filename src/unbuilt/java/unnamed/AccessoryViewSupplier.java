/*
 * Supplies the value reached through the held accessory view's T.a; view must be assigned before
 * get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.keyboard_accessory.bar_component.KeyboardAccessoryView;

public final class AccessoryViewSupplier implements Supplier {
    public KeyboardAccessoryView view;

    @Override
    public final Object get() {
        return this.view.T.a;
    }
}
