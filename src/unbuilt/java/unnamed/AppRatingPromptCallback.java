/*
 * Handles a classification result for the host controller. When the host's activity is still
 * alive, the outcome is 2 and the first label is High, it asks the feature tracker, if there is
 * one, and then shows the rating prompt.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.components.segmentation_platform.ClassificationResult;

/** Shows the app rating prompt when the classification result is "High". */
public final class AppRatingPromptCallback implements Callback {
    public AppRatingPromptController host;

    @Override
    public final void onResult(Object o) {
        AppRatingPromptController host = this.host;
        ClassificationResult result = (ClassificationResult) o;
        Activity activity = (Activity) host.activityRef.get();
        // An activity reference that has been cleared, or an activity that is finishing or
        // destroyed, ends the call before the result is read.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        int outcome = result.a;
        List<String> classifications = result.b;
        // The isEmpty check comes first, so an empty label list never reaches get(0).
        if (outcome == 2 && !classifications.isEmpty()
                && "High".equals(classifications.get(0))) {
            // Without a tracker the prompt is shown with no trigger check.
            if (host.featureTracker != null) {
                boolean trackingEnabled = FeatureTrackerUtil.isTrackingEnabled();
                FeatureProperties properties =
                        new FeatureProperties(10, trackingEnabled, trackingEnabled);

                // The prompt is skipped when the tracker declines to show it.
                if (!host.featureTracker.shouldTrigger("IPH_AppRatingPrompt", properties)) {
                    return;
                }
            }
            AppRatingPromptController.showPrompt(activity, host.ratingDelegate, host.featureTracker);
        }
    }
}
