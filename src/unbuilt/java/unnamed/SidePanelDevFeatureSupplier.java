/*
 * Supplier that builds a new SidePanelWindowScopedDevFeatureImpl on every get, storing the
 * supplier's profile and scope into it. Each call returns a separate instance, so callers never
 * share one through this supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.side_panel.dev.SidePanelWindowScopedDevFeatureImpl;

public final class SidePanelDevFeatureSupplier implements Supplier {
    public Profile profile;
    public ProfileToken scope;

    @Override
    public final Object get() {
        Profile profile = this.profile;
        ProfileToken scope = this.scope;
        SidePanelWindowScopedDevFeatureImpl impl = new SidePanelWindowScopedDevFeatureImpl();
        impl.U = profile;
        impl.V = scope;
        return impl;
    }
}
