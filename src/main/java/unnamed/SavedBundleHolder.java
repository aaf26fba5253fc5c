/*
 * Abstract base that keeps the Bundle given at construction for its subclasses.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedBundleHolder {
    public final Bundle bundle;

    public SavedBundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
