/*
 * Disposable that destroys its JniUniquePtr; the pointer must be set before destroy runs.
 */
package unnamed;

import org.solvitra.JniUniquePtr;

public final class UniquePtrDestroyer implements Disposable4 {
    public JniUniquePtr pointer;

    @Override
    public final void destroy() {
        pointer.destroy();
    }
}
