/*
 * Decides whether a merchant trust message may be requested once merchant info arrives for a
 * navigation. onResult runs a chain of early exits: null info, a null navigationHandle.f or
 * missing event storage, a disabled-message flag, a low rating, high familiarity, high site
 * engagement, and too many recent messages in the pref-stored history. Each threshold comes from
 * CommerceMerchantViewer feature params when the feature list is initialized, else from built-in
 * defaults. If every gate passes and the web contents flags equal 3, a
 * MerchantTrustSignalsCallback is handed to native code along with the storage pointer.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEventStorage;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.commerce.core.ShoppingService$MerchantInfo;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.site_engagement.SiteEngagementService;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class MerchantTrustCallback implements Callback {

    /**
     * Supplies the event storage and profile, and becomes the result sink of the follow-up
     * callback.
     */
    public MerchantTrustMediator dataHolder;

    public NavigationInfo navigationInfo;

    /**
     * Passed on unchanged as hasTrustSignals of the follow-up callback.
     */
    public boolean forceRefresh;

    public MerchantTrustCallback() {
    }

    @Override
    public final void onResult(Object result) {
        MerchantTrustMediator dataHolder = this.dataHolder;
        NavigationInfo navigationInfo = this.navigationInfo;
        WebContents webContents = navigationInfo.webContents;
        boolean forceRefresh = this.forceRefresh;
        ShoppingService$MerchantInfo merchantInfo = (ShoppingService$MerchantInfo) result;
        // With no merchant data, neither the metric nor a message is produced.
        if (merchantInfo == null) {
            return;
        }
        MerchantViewerMetrics.recordMetric(
                webContents,
                "Shopping.MerchantTrust.DataAvailable",
                "DataAvailable");
        NavigationHandle navigationHandle = navigationInfo.navigationHandle;
        MerchantTrustSignalsEventStorage eventStorage = dataHolder.storageSupplier.get();
        // The DataAvailable metric above is still recorded when this check stops the flow.
        if (navigationHandle.f == null || eventStorage == null) {
            return;
        }
        boolean featureFlag0 = FeatureListState.isInitialized();
        FlagsRegistry featureFlag2 = FeatureParams.flagsInstance;
        // Defaults to disabled, so without an initialized feature list the message is never
        // requested; merchantInfo.g being set also stops it.
        boolean messageDisabled = true;
        if (featureFlag0) {
            FeatureFlag featureFlag4 = FeatureFlags17.timeoutFlag;
            messageDisabled = featureFlag2.getBoolean(
                    "CommerceMerchantViewer",
                    "trust_signals_message_disabled",
                    true);
        }
        if (messageDisabled || merchantInfo.g) {
            return;
        }
        double rating1 = merchantInfo.a;
        double rating = 4.00D;
        if (FeatureListState.isInitialized()) {
            FeatureFlag featureFlag6 = FeatureFlags17.timeoutFlag;
            rating = featureFlag2.getDouble(
                    "CommerceMerchantViewer",
                    "trust_signals_message_rating_threshold",
                    4.00D);
        }
        // Continues only when the rating reaches the threshold: 4.2 against the default 4.0
        // passes, while 3.9 stops here.
        if (!(rating1 < rating)) {
            double familiarity1 = merchantInfo.e;
            double familiarityThreshold = 0.8D;
            if (FeatureListState.isInitialized()) {
                FeatureFlag featureFlag8 = FeatureFlags17.timeoutFlag;
                familiarityThreshold = featureFlag2.getDouble(
                        "CommerceMerchantViewer",
                        "trust_signals_non_personalized_familiarity_score_threshold",
                        0.80D);
            }
            // Continues only for familiarity at or below the threshold: 0.85 against the default
            // 0.8 stops here, while 0.8 itself passes.
            if (!(familiarity1 > familiarityThreshold)) {
                String url = navigationHandle.f.k();
                boolean useSiteEngagement = true;
                if (FeatureListState.isInitialized()) {
                    FeatureFlag featureFlag10 = FeatureFlags17.timeoutFlag;
                    useSiteEngagement = featureFlag2.getBoolean(
                            "CommerceMerchantViewer",
                            "trust_signals_use_site_engagement",
                            true);
                }
                // Engagement is checked only for a non-empty URL and a non-null,
                // non-off-the-record profile; otherwise this gate is passed.
                if (useSiteEngagement && !TextUtils.isEmpty(url)) {
                    Profile profile2 = (Profile) dataHolder.profileSupplier.get();
                    if (profile2 != null && !profile2.isOffTheRecord()) {
                        long servicePtr = ((SiteEngagementService) N.OO(93, profile2)).a;
                        // A zero native service pointer gives a score of 0, which passes the
                        // default threshold.
                        double engagementScore = servicePtr == 0L
                                ? 0.00D
                                : N.DJO(2, servicePtr, url);
                        double engagementThreshold = 90.00D;
                        if (FeatureListState.isInitialized()) {
                            FeatureFlag featureFlag12 = FeatureFlags17.timeoutFlag;
                            engagementThreshold =
                                    featureFlag2.getDouble(
                                            "CommerceMerchantViewer",
                                            "trust_signals_site_engagement_threshold",
                                            90.00D);
                        }
                        // A score of 95 against the default 90 stops the flow; exactly 90 passes.
                        if (engagementScore > engagementThreshold) {
                            return;
                        }
                    }
                }
                // Suppressed when too many messages were shown within the check window.
                boolean messageSpamCheck = true;
                Profile profile = (Profile) dataHolder.profileSupplier.get();
                // Without a profile, or with an off-the-record one, no prefs are read and
                // messageSpamCheck stays true, so nothing is requested.
                PrefService smallStore = profile == null
                        || profile.isOffTheRecord() ? null : PrefServiceBridge.getPrefService(profile);
                if (smallStore != null) {
                    messageSpamCheck = false;
                    String string1 = smallStore.d(
                            "commerce_merchant_viewer_messages_shown_time");
                    if (!TextUtils.isEmpty(string1)) {
                        // The pref holds timestamps joined by underscores; an empty value leaves
                        // the flow allowed.
                        String[] media = string1.split("_");
                        int numberThreshold = 3;
                        if (FeatureListState.isInitialized()) {
                            FeatureFlag featureFlag13 = FeatureFlags17.timeoutFlag;
                            byte activity2 = 3;
                            numberThreshold = featureFlag2.getInt(
                                    activity2,
                                    "CommerceMerchantViewer",
                                    "trust_signals_max_allowed_number_in_given_window");
                        }
                        // Suppression needs at least the allowed number of entries and a first
                        // entry younger than the window. Three entries with the first written 30
                        // minutes ago give 1,800,000 < 3,600,000 ms, so the message is held back;
                        // at 2 hours it would proceed.
                        if (media.length >= numberThreshold) {
                            long ageMillis = System.currentTimeMillis() - Long.parseLong(media[0]);
                            int timeThreshold = 3600000;
                            if (FeatureListState.isInitialized()) {
                                FeatureFlag featureFlag14 = FeatureFlags17.timeoutFlag;
                                int timeThreshold2 = 3600000;
                                timeThreshold = featureFlag2.getInt(
                                        timeThreshold2,
                                        "CommerceMerchantViewer",
                                        "trust_signals_number_check_window_duration_ms");
                            }
                            if (ageMillis < timeThreshold) {
                                messageSpamCheck = true;
                            }
                        }
                    }
                }
                // Even after every gate passes, the request is made only when the web contents
                // flags equal 3.
                if (!messageSpamCheck
                        && WebContentsUtils.getWebContentsFlags(webContents) == 3) {
                    String appId = navigationHandle.f.e();
                    MerchantTrustSignalsCallback trustSignalsCallback = new MerchantTrustSignalsCallback();
                    trustSignalsCallback.resultSink = dataHolder;
                    trustSignalsCallback.merchantInfo = merchantInfo;
                    trustSignalsCallback.trustSignalsState = navigationInfo;
                    trustSignalsCallback.hasTrustSignals = forceRefresh;
                    trustSignalsCallback.eventStorage = eventStorage;
                    long storageAddress = eventStorage.U;
                    // A zero native storage pointer means the built callback is never passed on.
                    if (storageAddress != 0L) {
                        N.VJOO(17, storageAddress, appId, trustSignalsCallback);
                    }
                }
            }
        }
    }
}
