/*
 * A callback that ignores every result it receives and does nothing.
 */
package unnamed;

import org.chromium.base.Callback;

public final class NoOpCallback3 implements Callback {
    @Override
    public final void onResult(Object obj) {
        return;
    }
}
