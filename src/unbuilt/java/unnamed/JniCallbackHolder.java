/*
 * Mutable holder for a single JniOnceCallback reference, with no behaviour.
 */
package unnamed;

import org.chromium.base.JniOnceCallback;

public final class JniCallbackHolder {
    public JniOnceCallback callback;
}
