/*
 * Maps the actor session's state onto a status view and records the chosen toolbar style in
 * currentState. updateState shows the task name with a style chosen from the last state when a
 * task is active (or the last state counts as active) and both name and state are set; otherwise
 * it shows the instance label or a default string. errorShown is set only when the bottom sheet is
 * auto-expanded and cleared by every other path except states 3, 6, 7 and 8, so the sheet opens at
 * most once until a different state is seen. destroy unregisters the mediator from the tracker's
 * observers.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.GlicInstanceHelper;
import org.chromium.ui.modelutil.PropertyModel;

public final class GlicStatusMediator implements PropertyProvider {
    public ToolbarButtonStyle currentState;
    public boolean errorShown;
    public PropertyModel model;
    public TabBottomSheetController sessionController;
    public CoBrowseHolder tabHelper;
    public ActorControlTracker sessionState;
    public StatusView view;

    @Override
    public final PropertyModel getModel() {
        return this.model;
    }

    public final void updateState() {
        StatusView statusView = this.view;
        ActorControlTracker actorControlTracker = this.sessionState;
        Integer lastState = actorControlTracker.lastState;
        String taskName = actorControlTracker.activeTaskName;
        GlicInstanceHelper glicInstanceHelper = actorControlTracker.instanceHelper;
        // With no helper the label stays empty, and the fallback shows empty text, because the
        // default string is used only when a helper exists with an empty label.
        String instanceLabel = "";
        if (glicInstanceHelper != null) {
            instanceLabel = glicInstanceHelper.b;
        }
        ActorTask activeTask = actorControlTracker.getActiveTask();
        ToolbarButtonStyle spacer = ToolbarButtonStyle.SPACER;
        taskState:
        {
            // With no active task, this continues only if lastState is non-null and
            // ActorFeatureFlags reports it active; otherwise it jumps to the label fallback.
            if (activeTask == null) {
                Integer state = actorControlTracker.lastState;
                if (state == null || !ActorFeatureFlags.isActive(state)) {
                    break taskState;
                }
            }
            // Even with a task, an empty name or a null state falls through to the label fallback.
            if (!TextUtils.isEmpty(taskName) && lastState != null) {
                switch (lastState.intValue()) {
                    case 0:
                    case 5:
                        this.currentState = spacer;
                        statusView.setStatus(taskName, spacer);
                        errorShown = false;
                        return;
                    case 1:
                    case 2:
                        this.currentState = ToolbarButtonStyle.PRIMARY;
                        statusView.setStatus(taskName, this.currentState);
                        errorShown = false;
                        return;
                    // These states may also open the bottom sheet, but not again while errorShown
                    // is still true.
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        this.currentState = ToolbarButtonStyle.ICON_ONLY;
                        statusView.setStatus(taskName, this.currentState);
                        if (errorShown) {
                            return;
                        }
                        TabBottomSheetController tabBottomSheetController = this.sessionController;
                        SheetCoordinator sheetCoordinator = tabBottomSheetController.coordinator;
                        // Expands only if the sheet is not already showing, the tracker has an
                        // active tab (not -1), and pendingState equals that tab; e.g. tab 12 with
                        // pendingState 12 and the sheet hidden expands it.
                        if ((sheetCoordinator == null || !sheetCoordinator.isShowing) && actorControlTracker.activeTabId != -1 && actorControlTracker.pendingState == actorControlTracker.activeTabId) {
                            tabBottomSheetController.setExpanded(true);
                            errorShown = true;
                            return;
                        }
                        return;
                    case 4:
                        this.currentState = ToolbarButtonStyle.SECONDARY;
                        statusView.setStatus(taskName, this.currentState);
                        errorShown = false;
                        return;
                    // Unknown state values clear the text to an empty string.
                    default:
                        this.currentState = spacer;
                        statusView.setStatus("", spacer);
                        errorShown = false;
                        return;
                }
            }
        }
        // Without a task to show, use the instance label, or a default text when that label is empty.
        String label = actorControlTracker.instanceHelper != null && TextUtils.isEmpty(instanceLabel)
                ? AppContextHolder.context.getString(2132021133) : instanceLabel;
        this.currentState = spacer;
        statusView.setStatus(label, spacer);
        errorShown = false;
    }

    @Override
    public final void destroy() {
        this.sessionState.observers.removeObserver(this);
    }
}
