/*
 * Final holder that passes a saved Bundle straight to the SavedBundleHolder constructor.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateHolder extends SavedBundleHolder {
    public SavedStateHolder(Bundle savedState) {
        super(savedState);
    }
}
