/*
 * Wraps a single WindowAndroid in a final field set at construction.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class WindowHolder {
    public final WindowAndroid windowAndroid;

    public WindowHolder(WindowAndroid windowAndroid) {
        this.windowAndroid = windowAndroid;
    }
}
