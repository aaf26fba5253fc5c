/*
 * Callback that, given a ThemeColorProvider, registers its owner's theme color observer on it.
 */
package unnamed;

import org.chromium.base.Callback;

public final class WebContentsResultCallback implements Callback {

    public NavigationButtonController owner;

    @Override
    public final void onResult(Object themeColorProvider) {
        // owner must be set before onResult, and the result must be a ThemeColorProvider.
        NavigationButtonController owner = this.owner;
        ((ThemeColorProvider) themeColorProvider).addObserver(owner.themeColorObserver);
    }
}
