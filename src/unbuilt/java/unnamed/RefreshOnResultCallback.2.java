/*
 * Callback that refreshes its owner on every result; the value is cast to Boolean but not
 * otherwise used.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RefreshOnResultCallback implements Callback {
    public RefreshTarget owner;

    @Override
    public final void onResult(Object obj) {
        RefreshTarget owner = this.owner;
        Boolean result = (Boolean) obj;
        owner.refresh();
    }
}
