/*
 * Runnable whose fixed kind picks the job run does on target. Kind 0 applies
 * ChromeFeatureList.controlsFlag's value to a BrowserControlsOffsets. Kind 1 matches that object's
 * control container visibility to shouldShowAndroidControls. Any other kind calls
 * handlePendingUpdate on a TabManagerBase. target must be set, with the type its kind expects,
 * before run is called.
 */
package unnamed;

import android.view.View;

import org.chromium.base.TraceEvent;

public final class ControlsVisibilityRunnable implements Runnable {
    public final byte kind;
    public Object target;

    public ControlsVisibilityRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object currentTarget = target;
        if (kind != 0) {
            if (kind == 1) {
                BrowserControlsOffsets controlsOffsets =
                        (BrowserControlsOffsets) currentTarget;
                // 0 is View.VISIBLE. Nothing happens when there is no container or its visibility
                // already matches.
                int newVisibility = controlsOffsets.shouldShowAndroidControls() ? 0 : View.INVISIBLE;
                if (controlsOffsets.controlContainer != null
                        && controlsOffsets.controlContainer.getVisibility() != newVisibility) {
                    // Only showing can be held back: a VISIBLE change is skipped while visibility
                    // is locked and the state supplier returns 3. Hiding always goes through.
                    boolean dontChangeVisibility =
                            newVisibility == View.VISIBLE
                                    && controlsOffsets.visibilityLocked
                                    && controlsOffsets.stateSupplier.get() == 3;
                    if (!dontChangeVisibility) {
                        try (TraceEvent te =
                                TraceEvent.scoped(
                                        "BrowserControlsManager.onAndroidVisibilityChanged",
                                        null)) {
                            // The container changes before observers are told, so each ToolbarHost
                            // sees the new visibility. The trace scope closes even if an observer
                            // throws.
                            controlsOffsets.controlContainer.setVisibility(newVisibility);

                            ObserverIterator iterator =
                                    new ObserverIterator(controlsOffsets.observers);
                            while (iterator.hasNext()) {
                                ((ToolbarHost) iterator.next())
                                        .onAndroidVisibilityChanged(newVisibility);
                            }

                            // The pending layout request is issued at most once, and only while
                            // controls should show. Clearing the flag stops repeats.
                            if (controlsOffsets.needsLayoutRequest
                                    && controlsOffsets.shouldShowAndroidControls()) {
                                AccessibilityAnnouncer
                                        .requestLayout(
                                                controlsOffsets.controlContainer,
                                                "BrowserControlsManager.mUpdateVisibilityRunnable Runnable");
                                controlsOffsets.needsLayoutRequest = false;
                            }
                        }
                    }
                }
            } else {
                ((TabManagerBase) currentTarget).handlePendingUpdate();
            }
        } else {
            ((BrowserControlsOffsets) currentTarget)
                    .applyFlagValue(ChromeFeatureList.controlsFlag.getValue());
        }
    }
}
