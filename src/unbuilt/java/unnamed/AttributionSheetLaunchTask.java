/*
 * Opens an autofill attribution's source URL as a custom tab inside this app and records a
 * source-clicked histogram sample. The run copies its three fields into locals, returns early if
 * the controller is closed, and then needs a live activity behind the controller's context. A
 * missing target activity or a security denial is swallowed, so no sample is recorded in those
 * cases.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import org.chromium.components.autofill.autofill_ai.AutofillAiSourceAttributionInfo;
import org.chromium.url.GURL;

public final class AttributionSheetLaunchTask implements Runnable {
    public PendingQueue2 animationsController;
    public AutofillAiSourceAttributionInfo sourceAttributionInfo;
    public int decryptionStatus;

    @Override
    public final void run() {
        PendingQueue2 cardsCarouselViewController = this.animationsController;
        AutofillAiSourceAttributionInfo autofillAiSourceAttributionInfo = this.sourceAttributionInfo;
        int resultCode = this.decryptionStatus;
        GURL gurl = autofillAiSourceAttributionInfo.b;
        if (cardsCarouselViewController.closed) {
            return;
        }
        Context context = cardsCarouselViewController.context;
        Activity activity = AppContextHolder.activityFromContext(context);
        // A null, finishing or destroyed activity skips the launch and the histogram, with no
        // other signal to the caller.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder();
                customTabsIntentBuilder.setEnabled(true);
                CustomTabsIntentLauncher customTabsIntent = customTabsIntentBuilder.build();
                // Pinning the intent to this app's own package keeps another installed app from
                // handling the link.
                customTabsIntent.intent.setPackage(context.getPackageName());
                customTabsIntent.launchUrl(context, Uri.parse(gurl.k()));
                // Reached only if launchUrl returns without throwing, so the sample counts opened
                // pages and not attempts.
                HistogramRecorder.recordEnumerated(resultCode, 2, "Autofill.Ai.AttributionSheet.SourceClicked");
            } catch (ActivityNotFoundException | SecurityException unused) {
                // The source page could not be opened; the click is ignored.
            }
        }
    }
}
