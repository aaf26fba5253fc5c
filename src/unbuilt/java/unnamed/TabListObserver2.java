/*
 * Reacts to tab events by comparing each tab with the selected tab of the shared TabListState.
 * Every callback reads the selection's tab id, or -1 when nothing is selected, and acts only on a
 * match. E0 reports and resets observer content, F and m dismiss the state, and r0 clears the
 * selection and refreshes.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabListObserver2 implements qxr
{
    public TabListState state;
    
    @Override
    public final void E0(final Tab tab) {
        final TabListState state = this.state;
        final TabModel tabModel = (TabModel)state.modelHolder.value;
        final TabSelection selection = state.selectionController.selection;
        int tabId;
        if (selection == null) {
            tabId = -1;
        }
        else {
            tabId = selection.tabId;
        }
        // With no selection tabId is -1, so no action runs for a tab whose id is not -1.
        if (tabId == tab.getId()) {
            // The report comes before the observers are reset, so it runs even when the observer
            // list is empty.
            state.closeReporter.report(2);
            final ObserverList2 observers = state.observers;
            final ObserverIterator observerIterator = new ObserverIterator(observers);
            while (observerIterator.hasNext()) {
                ((ContentHolder4)observerIterator.next()).content.reset();
            }
        }
    }
    
    @Override
    public final void F(final Tab tab, final boolean b) {
        final TabListState state = this.state;
        final TabModel tabModel = (TabModel)state.modelHolder.value;
        final TabSelection selection = state.selectionController.selection;
        int tabId;
        if (selection == null) {
            tabId = -1;
        }
        else {
            tabId = selection.tabId;
        }
        if (tabId == tab.getId()) {
            state.dismiss();
        }
    }
    
    @Override
    public final void m(final ArrayList list, final boolean b, final boolean b2) {
        final TabListState state = this.state;
        final TabModel tabModel = (TabModel)state.modelHolder.value;
        final int size = list.size();
        int i = 0;
        while (i < size) {
            final Tab tab = (Tab)list.get(i);
            ++i;
            // The selection is read again for every tab, so if dismiss changes it, later tabs are
            // compared with the new value.
            final TabSelection selection = state.selectionController.selection;
            int tabId;
            if (selection == null) {
                tabId = -1;
            }
            else {
                tabId = selection.tabId;
            }
            if (tabId == tab.getId()) {
                state.dismiss();
            }
        }
    }
    
    @Override
    public final void r0(final Tab tab) {
        final TabSelectionController controller = this.state.selectionController;
        final TabSelection selection = controller.selection;
        int tabId;
        if (selection == null) {
            tabId = -1;
        }
        else {
            tabId = selection.tabId;
        }
        if (tabId == tab.getId()) {
            // Clearing first means refresh sees no selection.
            controller.selection = null;
            controller.refresh();
        }
    }
}
