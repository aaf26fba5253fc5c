/*
 * Runnable whose step byte picks one action on a side-sheet coordinator, or, for any step above 5,
 * makes a plain view visible. Some steps post further instances on a Handler for the current
 * thread's looper, chaining show, retry and shadow work.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Runs one step, chosen by {@link #step}, for a {@link SideSheetCoordinator} or a view. */
public final class FragmentStepRunnable implements Runnable {
    public final byte step;
    /**
     * Must be a SideSheetCoordinator for steps 0 to 5 and a View otherwise, or the cast fails.
     */
    public Object target;

    public FragmentStepRunnable(byte step) {
        this.step = step;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                SideSheetCoordinator coordinator = (SideSheetCoordinator) target;
                // Left-aligned sheets turn off no-limits layout before the announce and resize
                // calls.
                if (coordinator.leftAligned) {
                    coordinator.setLayoutNoLimits(false);
                }
                coordinator.announceAccessibility();
                coordinator.onBeforeShow();
                if (coordinator.isLowEndDevice()) {
                    coordinator.onSmallScreenLayout();
                }
                // Step 3 (shadow offset) is queued 20 ms out, so it runs after updateWindowSize
                // below.
                FragmentStepRunnable shadowStep = new FragmentStepRunnable((byte) 3);
                shadowStep.target = coordinator;
                (new Handler()).postDelayed(shadowStep, 20);
                coordinator.updateWindowSize();
                return;
            case 1:
                coordinator = (SideSheetCoordinator) target;
                coordinator.setContentVisible(false);
                // Content is hidden first. An expanded sheet lays out again and shows the content
                // at once; otherwise step 0 is posted to run later.
                if (coordinator.expanded) {
                    if (coordinator.leftAligned) {
                        coordinator.setLayoutNoLimits(false);
                    }
                    coordinator.announceAccessibility();
                    coordinator.updateWindowSize();
                    coordinator.setContentVisible(true);
                    return;
                } else {
                    FragmentStepRunnable retryStep = new FragmentStepRunnable((byte) 0);
                    retryStep.target = coordinator;
                    (new Handler()).post(retryStep);
                    return;
                }
            case 2:
                coordinator = (SideSheetCoordinator) target;
                // The focus target is looked up in the toolbar by resource id, and a missing view
                // makes the calls below throw.
                View focusTarget = coordinator.toolbar.findViewById(2130772960);
                // TYPE_VIEW_FOCUSED, then TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                focusTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                focusTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return;
            case 3:
                coordinator = (SideSheetCoordinator) target;
                coordinator.updateShadowOffset();
                return;
            case 4:
                ((SideSheetCoordinator) target).updateLayout();
                return;
            case 5:
                coordinator = (SideSheetCoordinator) target;
                ((DismissAction) coordinator.pendingDismissRunnable).run();
                coordinator.pendingDismissRunnable = null;
                return;
            default:
                ((View) target).setVisibility(View.VISIBLE);
        }
    }
}
