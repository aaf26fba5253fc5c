/*
 * Passes the owner's TabGridModelObserver to both tab models when the active model changes: the
 * second model receives it through Z and the first through m2.
 */
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSwitchListener implements ValueChangeObserver {

    public TabGridHelper owner;

    @Override
    public final void onTabModelChanged(Object m1, Object m2) {
        TabGridHelper owner1 = this.owner;
        TabGridModelObserver observer = owner1.modelObserver;
        TabModel model1 = (TabModel) m1;
        TabModel model2 = (TabModel) m2;
        // Either argument may be null, and each is checked on its own.
        if (model2 != null) {
            model2.Z(observer);
        }
        if (model1 != null) {
            model1.m2(observer);
        }
    }
}
