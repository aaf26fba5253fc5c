/*
 * Adapts a string result for a callback: on success it passes the stored origin rather than the
 * received data, and on failure it passes null.
 */
package unnamed;

import org.chromium.base.Callback;

public final class StringResultAdapter implements ResultListener7 {
    public Callback callback;
    public String origin;

    @Override
    public final void onResult2(String data, boolean success) {
        Callback callback = this.callback;
        String str = this.origin;
        if (!success) {
            str = null;
        }
        ((StringCallback) callback).onResult(str);
    }
}
