/*
 * Supplies a Bundle by asking the host target to convert itself; host must be set first.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSupplier implements BundleProvider {
    public BooleanTarget host;

    @Override // unnamed.BundleProvider
    public final Bundle getBundle() {
        return this.host.toBundle();
    }
}
