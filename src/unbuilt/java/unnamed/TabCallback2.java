/*
 * The kind byte decides what arrives. Kind zero receives a SideUiSpecsProvider, which must also be
 * a SideUiCoordinator. It is stored on the owner, the owner's margin observer is registered with
 * it, and its current specs are pushed to that observer at once. Any other kind receives a Tab and
 * forwards it only when it is non-null.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallback2 implements Callback {
    public IntValueSource owner;
    public final byte kind;

    public TabCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        IntValueSource source = this.owner;
        if (this.kind != 0) {
            Tab tab = (Tab) obj;
            if (tab != null) {
                source.onTabAvailable(tab);
            }
        } else {
            SideUiSpecsProvider provider = source.sideUiSpecsProvider = (SideUiSpecsProvider) obj;
            SideUiMarginObserver observer = source.sideUiObserver;
            SideUiCoordinator coordinator = (SideUiCoordinator) provider;
            coordinator.addObserver(observer);
            observer.updateMarginsForSideUi(coordinator.currentSpecs);
        }
    }
}
