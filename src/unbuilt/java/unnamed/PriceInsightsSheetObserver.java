/*
 * Each animation update records the time elapsed since the stored open time, at most once per open
 * time. It then hides the pending content unless the update is for the coordinator's own sheet
 * content.
 */
package unnamed;

import android.os.SystemClock;

public final class PriceInsightsSheetObserver implements AnimationCallbacks {
    public PriceInsightsSheetCoordinator owner;

    @Override
    public final void onAnimationUpdate(PopupContent content) {
        PriceInsightsSheetCoordinator coordinator = owner;
        if (coordinator.openTimeMs != null) {
            HistogramRecorder.recordTime(
                    SystemClock.elapsedRealtime() - coordinator.openTimeMs,
                    "Commerce.PriceInsights.BottomSheetBrowsingTime");
            // Clearing it keeps later updates from recording again.
            coordinator.openTimeMs = null;
        }

        if (content == coordinator.sheetContent) {
            return;
        }

        coordinator.bottomSheetController.hideContent(coordinator.pendingContent);
    }
}
