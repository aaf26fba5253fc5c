/*
 * Finishes an auth tab flow: it checks whether a URL matches the redirect scheme from the intent
 * data, verifies the client package against an https URI built from the stored authority and path,
 * and closes the hosting activity with a result intent. refresh lazily creates the verifier
 * through ensureOriginVerifier, stamps a start time and starts verification with a callback
 * pointing back to this flow. finishWithResult records elapsed-time histograms for whichever
 * timestamps are set, cancels pending work and clears pendingUrl. onDestroy clears the same timing
 * and pending state and unregisters the flow from the service registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import org.chromium.chrome.browser.browserservices.verification.ChromeOriginVerifier;
import org.chromium.url.GURL;

public final class AuthTabFlow implements Refreshable2, ActivityLifecycleObserver {
    /**
     * Bounds and bucket count shared by both timing histograms, which receive elapsed
     * milliseconds.
     */
    private static final long HISTOGRAM_MIN = 1;
    private static final long HISTOGRAM_MAX = 100000;
    private static final int HISTOGRAM_BUCKET_COUNT = 50;
    public TabSupplier mCallback;
    public Activity activity;
    public AuthTabIntentData intentData;
    public ServiceRegistry serviceRegistry;
    public ChromeOriginVerifier originVerifier;
    public String path;
    public GURL pendingUrl;

    /**
     * Start times from SystemClock.elapsedRealtime, or null when not being measured;
     * finishWithResult reports and then clears each one.
     */
    public Long flowCompletionTime;
    public boolean isDestroyed;

    public Long dalStartTime;
    public boolean isFinished;
    public String authority;
    public byte flowState;
    public ContentCoordinator cancelable;
    /**
     * Result code sent when finishWithResult is called with match false.
     */
    public int failureResultCode;

    // Whether the URL matches the expected redirect of this flow.
    public final boolean isReturnUrl(GURL url) {
        String origin = intentData.getRedirectScheme();
        // An empty redirect scheme, or an empty or invalid URL, gives false before any comparison.
        if (TextUtils.isEmpty(origin) || UrlUtils.isEmptyOrInvalid(url)) return false;
        return url.j().equals(origin);
    }

    public final boolean ensureOriginVerifier() {
        // Verification needs both authority and path and is not started once the flow is finished;
        // false here makes refresh return without doing anything.
        if (isFinished || authority == null || path == null) return false;
        if (originVerifier == null) {
            // Created once and reused by later refreshes; web contents are passed only if the tab
            // supplier currently holds a value.
            originVerifier =
                    OriginVerifierFactory.create(
                            intentData.getClientPackageName(),
                            2,
                            mCallback.value != null ? mCallback.value.getWebContents() : null);
        }
        return true;
    }

    public final void finishWithResult(GURL url, boolean match) {
        Activity callbackActivity = activity;
        Intent resultIntent = new Intent();
        // Example: match false with failureResultCode 0 sends RESULT_CANCELED and attaches no data
        // URI.
        int resultCode = match ? Activity.RESULT_OK : failureResultCode;
        // Only a successful result carries the URL as the intent's data.
        if (resultCode == Activity.RESULT_OK) {
            resultIntent.setData(Uri.parse(url.k()));
        }
        // Each timestamp is nulled after recording so that a second finish cannot record it again.
        if (dalStartTime != null) {
            HistogramRecorder.recordTimesHistogram(
                    "CustomTabs.AuthTab.TimeToDalVerification.SinceStart2",
                    SystemClock.elapsedRealtime() - dalStartTime,
                    HISTOGRAM_MIN,
                    HISTOGRAM_MAX,
                    HISTOGRAM_BUCKET_COUNT);
            dalStartTime = null;
        }
        if (flowCompletionTime != null) {
            HistogramRecorder.recordTimesHistogram(
                    "CustomTabs.AuthTab.TimeToDalVerification.SinceFlowCompletion2",
                    SystemClock.elapsedRealtime() - flowCompletionTime,
                    HISTOGRAM_MIN,
                    HISTOGRAM_MAX,
                    HISTOGRAM_BUCKET_COUNT);
            flowCompletionTime = null;
        }
        if (cancelable != null) {
            cancelable.cancel();
            cancelable = null;
        }
        // setResult must precede finish for the result to reach the calling activity.
        callbackActivity.setResult(resultCode, resultIntent);
        callbackActivity.finish();
        pendingUrl = null;
    }

    @Override
    public final void refresh() {
        if (!ensureOriginVerifier()) return;
        Uri uri = new Uri.Builder().scheme("https").authority(authority).path(path).build();

        // Stamped just before verification starts; finishWithResult measures the verification time
        // from it.
        dalStartTime = SystemClock.elapsedRealtime();
        OriginVerificationCallback onCompleteCallback = new OriginVerificationCallback();
        onCompleteCallback.flow = this;
        originVerifier.d(onCompleteCallback, OriginPermission.create(uri));
    }

    @Override
    public final void onDestroy() {
        if (cancelable != null) {
            cancelable.cancel();
            cancelable = null;
        }
        // Clearing both timestamps keeps a later finishWithResult from recording histograms for a
        // destroyed flow.
        dalStartTime = null;
        flowCompletionTime = null;
        isDestroyed = true;
        ((ServiceRegistryImpl) serviceRegistry).unregister(this);
    }
}
