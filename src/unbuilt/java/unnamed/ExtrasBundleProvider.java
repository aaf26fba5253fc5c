/*
 * Supplies a bundle of saved state from the delegate's controller. It returns null when there is
 * no controller or when the controller saved nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class ExtrasBundleProvider implements Supplier2 {
    public DelegatingCoordinatorHolder delegate;

    @Override
    public final Object getExtras() {
        SavedStateBundleHelper controller = this.delegate.controller;
        Bundle extras = null;
        if (controller != null) {
            Bundle b = BundleFactory.create(Arrays.copyOf(new Pair3[0], 0));
            controller.saveState(b);
            // An empty bundle is dropped, so callers get null instead of an empty bundle.
            if (!b.isEmpty()) {
                extras = b;
            }
        }
        return extras;
    }
}
