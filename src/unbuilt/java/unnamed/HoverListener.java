/*
 * Hover handler for suggestion items. Entering (ACTION_HOVER_ENTER, 9) reports the items and,
 * unless tooltips are suppressed, schedules a ShowTooltipRunnable on the controller. Exiting
 * (ACTION_HOVER_EXIT, 10) cancels that pending show for this view and schedules a
 * HoverExitRunnable on the adapter. Both delays come from integer resources.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class HoverListener implements View.OnHoverListener {
    public SuggestionAdapter2 owner;
    public ListItem3 tooltipHost;
    public int anchorId;
    public ArrayList items;
    public Runnable pendingRunnable;

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        boolean z;
        ListItem3 listItem3 = this.tooltipHost;
        int anchor = this.anchorId;
        ArrayList arrayList = this.items;
        Runnable runnable = this.pendingRunnable;
        SuggestionAdapter2 suggestionAdapter2 = this.owner;
        HoverExitRunnable pendingExit = suggestionAdapter2.pendingExit;
        // Every hover event first removes a still-pending exit runnable from the handler it was
        // posted on, so moving back in before the delay ends stops the exit from running.
        if (pendingExit != null) {
            suggestionAdapter2.handler.removeCallbacks(pendingExit);
            suggestionAdapter2.pendingExit = null;
            suggestionAdapter2.handler = null;
        }
        int action = motionEvent.getAction();
        if (action != 9) {
            if (action != 10) {
                // Other hover actions, such as move, are left unhandled.
                return false;
            }
            if (!suggestionAdapter2.shouldSuppressTooltip()) {
                StepSequenceController stepSequenceController = suggestionAdapter2.tooltipController;
                // Only a pending show aimed at this same view is cancelled; one anchored to
                // another view survives.
                if (stepSequenceController.pendingRunnable != null && stepSequenceController.anchorView == view) {
                    stepSequenceController.cancelPendingCallback();
                }
            }
            HoverExitRunnable exitRunnable = new HoverExitRunnable();
            exitRunnable.adapter = suggestionAdapter2;
            exitRunnable.item = listItem3;
            exitRunnable.items = arrayList;
            suggestionAdapter2.pendingExit = exitRunnable;
            Handler handler = view.getHandler();
            // The handler is saved with the runnable so the next event can remove it from the same
            // queue.
            suggestionAdapter2.handler = handler;
            handler.postDelayed(suggestionAdapter2.pendingExit, view.getContext().getResources().getInteger(2131492887));
            z = true;
        } else {
            suggestionAdapter2.onItemsHovered(arrayList);
            if (suggestionAdapter2.shouldSuppressTooltip()) {
                return true;
            }
            StepSequenceController stepSequenceController2 = suggestionAdapter2.tooltipController;
            // Drops any earlier pending show before this one takes its place.
            stepSequenceController2.cancelPendingCallback();
            ShowTooltipRunnable showRunnable = new ShowTooltipRunnable();
            showRunnable.controller = stepSequenceController2;
            showRunnable.item = listItem3;
            showRunnable.view = view;
            showRunnable.anchorId = anchor;
            showRunnable.items = arrayList;
            showRunnable.callback = runnable;
            stepSequenceController2.pendingRunnable = showRunnable;
            stepSequenceController2.anchorView = view;
            view.getHandler().postDelayed(stepSequenceController2.pendingRunnable, view.getContext().getResources().getInteger(2131492886));
            z = true;
        }
        return z;
    }
}
