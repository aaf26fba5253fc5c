/*
 * Tab model observer that forwards shown tabs, and tabs restored by undo, to
 * tabGroupSink.updateTabs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.chrome.browser.tab.Tab;

public final class TabListObserver extends TabModelSelectorObserver3 {
    public final DragConfig tabGroupSink;

    public TabListObserver(DragConfig tabGroupSink, TabModelOrchestrator orchestrator) {
        super(orchestrator);
        this.tabGroupSink = tabGroupSink;
    }

    @Override
    public final void onTabShown(Tab tab, boolean userAction) {
        // A single shown tab is wrapped in an immutable one-element list, so both events share the
        // list-based updateTabs.
        this.tabGroupSink.updateTabs(Collections.singletonList(tab));
    }

    @Override
    public final void onTabsUndoClosed(ArrayList tabs, boolean completed, boolean success) {
        this.tabGroupSink.updateTabs(tabs);
    }
}
