/*
 * Callback run once a preview image URI is ready. It records how long preparation took since
 * startTimeMs, stores the URI on the share params, then starts the share with the stored profile,
 * config extras and listener.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class SharePreviewFaviconCallback implements Callback {
    public long startTimeMs;
    public ShareParams shareParams;
    public Profile profile;
    public ShareConfig config;
    public SharingHubActionProvider listener;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        long startTime = this.startTimeMs;
        ShareParams shareParams = this.shareParams;
        Profile profile = this.profile;
        ShareConfig shareConfig = this.config;
        SharingHubActionProvider sharingHubActionProvider = this.listener;
        Uri uri = (Uri) obj;
        // The duration is measured on the elapsedRealtime clock, so startTimeMs must come from
        // that same clock for the recorded value to be right.
        HistogramRecorder.recordDuration(SystemClock.elapsedRealtime() - startTime, "Sharing.PreparePreviewFaviconDuration");
        shareParams.previewImageUri = uri;
        ShareIntentHelper.startShare(shareParams, profile, shareConfig.extras, sharingHubActionProvider);
    }
}
