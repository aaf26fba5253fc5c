/*
 * Ignores the delivered tab and calls updateObservedTab on target, which must be set first.
 */
package unnamed;

import org.chromium.base.Callback;

/**
 * Callback wrapping UrlChipController.updateObservedTab() as a Callback<Tab>
 */
public final class TabResultCallback4 implements Callback {

    public UrlChipController target;

    @Override
    public final void onResult(Object tab) {
        target.updateObservedTab();
    }
}
