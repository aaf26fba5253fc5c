/*
 * Callback on a TabStateTracker whose meaning depends on the kind byte. Kind 0 takes a Boolean.
 * True captures the saved position, the selector's current model and its current tab id, notifies
 * the selector's dispatcher for the owner's client and adds the observer to both filters. False
 * resets the owner. Any other kind takes a TabModel and stores its index, or -1 when it is the
 * model already captured as current.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabSelectionCallback implements Callback
{
    public final byte kind;
    public TabStateTracker owner;
    
    public TabSelectionCallback(final byte kind) {
        this.kind = kind;
    }
    
    public final void onResult(final Object o) {
        if (this.kind != 0) {
            final TabModel tabModel = (TabModel)o;
            // A null model leaves modelIndex unchanged.
            if (tabModel == null) {
                return;
            }
            if (this.owner.currentModel == tabModel) {
                this.owner.modelIndex = -1;
                return;
            }
            this.owner.modelIndex = tabModel.index();
            return;
        }
        if ((boolean)o) {
            final ModelObserver c = this.owner.modelObserver;
            final TabSelectorModel d = this.owner.selector;
            final ValueBox positionBox = (ValueBox)this.owner.positionHolder.current;
            // savedPosition changes only when the holder has a value; otherwise the previous
            // position stays.
            if (positionBox != null) {
                this.owner.savedPosition = (int)positionBox.position;
            }
            final TabModel g = d.getCurrentModel();
            this.owner.currentModel = g;
            final Tab b2 = TabLookup.currentTab(g);
            // -1 records that the current model has no current tab.
            if (b2 == null) {
                this.owner.currentTabId = -1;
            }
            else {
                this.owner.currentTabId = b2.getId();
            }
            d.dispatcher.dispatch(this.owner.client, 3);
            // The same observer is registered on the filter for both the true and the false
            // argument.
            d.getFilter(true).addObserver(c);
            d.getFilter(false).addObserver(c);
            return;
        }
        this.owner.reset();
    }
}
