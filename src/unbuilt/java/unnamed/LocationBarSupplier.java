/*
 * Supplier that defers to the held model on every get call; model must be set first.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.toolbar.LocationBarModel;

public final class LocationBarSupplier implements Supplier {
    public LocationBarModel model;

    public LocationBarSupplier() {
    }

    @Override
    public final Object get() {
        return this.model.h();
    }
}
