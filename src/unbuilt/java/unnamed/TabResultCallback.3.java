/*
 * Ignores the result it receives and calls the owner's onTabResult.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TabResultCallback implements Callback {
    public TabResultHandler owner;

    @Override
    public final void onResult(final Object o) {
        this.owner.onTabResult();
    }
}
