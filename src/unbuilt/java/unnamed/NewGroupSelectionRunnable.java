/*
 * Handles choosing the new-group row in a tab-group bottom sheet. It logs a named event, creates a
 * group from the stored tabs using the component's filter, source and options, and then hides the
 * sheet content. Both fields must be set before run is called.
 */
package unnamed;

import java.util.List;

public final class NewGroupSelectionRunnable implements Runnable {
    public TabGroupComponents components;
    public List tabs;

    @Override
    public final void run() {
        EventLogger.logEvent("TabGroupParity.BottomSheetRowSelection.NewGroup");
        TabGroupCountHelper.createNewGroup(this.tabs, this.components.groupFilter, this.components.groupSource, this.components.groupOptions);
        // The content is hidden only after the group has been created.
        StateHolder12 stateHolder12 = this.components.selectionState;
        TabGroupState tabGroupState = stateHolder12.state;
        tabGroupState.controller.hideContent(tabGroupState.content, true, 9);
        // The state is destroyed after hiding only when closeOnFinish is set; otherwise it is left
        // in place.
        if (stateHolder12.closeOnFinish) {
            tabGroupState.destroy();
        }
    }
}
