/*
 * Decides whether voice search can be offered and launches it, preferring an explicit Voice Plate
 * intent for the Google app when the eligibility checks pass. isAvailable walks from the tab
 * through the controller's window, activity and profile, and caches the permission answer in
 * hasRecordAudioPermission on the first check. launch builds a result callback that points back
 * here and hands startVoiceSearch either a complete Voice Plate intent or null. notifyObservers
 * tells each registered availability observer that availability may have changed.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.ui.base.WindowAndroid;

public final class VoiceSearchLauncher {
    public WindowAndroid windowAndroid;
    public ProfileSupplier profileSupplier;
    public TabInterface tabInterface;

    public Record record;
    public ScreenController screen;
    public PrimaryNavigationObserver navigationObserver;
    public ObserverList2 observers;
    public PrefChangeRegistrar prefRegistrar;
    public DelayedTaskFactory delayedTaskFactory;
    public VoiceSearchController launcher;

    /**
     * Returns false when any link is missing: no tab, no window, no live activity, or audio
     * capture disabled for the profile.
     */
    public final boolean isAvailable() {
        TabInterface tab = tabInterface;
        boolean audioCaptureAvailable = false;
        if (tab != null) {
            VoiceSearchController launcher = this.launcher;
            WindowAndroid windowAndroid = launcher.windowAndroid;
            if (windowAndroid != null) {
                Activity activity = (Activity) windowAndroid.t().get();
                if (activity != null) {
                    Profile profile = (Profile) launcher.profileSupplier.get();
                    if (VoiceInputPermissions.isAudioCaptureEnabled(profile, false)) {
                        // While the cached Boolean is null, availability is computed and stored;
                        // later calls reuse the stored value while it stays non-null.
                        if (launcher.hasRecordAudioPermission == null) {
                            // Availability requires that PermissionUtil2 does not report the
                            // activity as blocked and that voice input is usable for this window
                            // and profile.
                            if ((!PermissionUtil2.isBlocked(activity)) && VoiceInputPermissions.canUseVoiceInput(windowAndroid, profile)) {
                                audioCaptureAvailable = true;
                            }
                            launcher.hasRecordAudioPermission = audioCaptureAvailable;
                            // pendingRequest ensures permissionRequester is passed to
                            // ApplicationStatus.g only once, even if the cache is later reset.
                            if (!launcher.pendingRequest) {
                                ApplicationStatus.g(launcher.permissionRequester);
                                launcher.pendingRequest = true;
                            }
                        }
                        audioCaptureAvailable = launcher.hasRecordAudioPermission.booleanValue();
                    }
                }
            }
        }
        return audioCaptureAvailable;
    }

    public final void notifyObservers() {
        ObserverList2 observerList = this.observers;
        // getClass throws NullPointerException here when the observer list is missing.
        observerList.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList);
        while (observerIterator.hasNext()) {
            ((AvailabilityObserver) observerIterator.next()).onAvailabilityChanged();
        }
    }

    /**
     * Always calls startVoiceSearch. voiceIntent stays null unless every Voice Plate check below
     * passes.
     */
    public final void launch(int requestCode) {
        VoiceSearchController launcher = this.launcher;
        VoiceResultCallback callback = new VoiceResultCallback();
        callback.owner = this;
        Intent voiceIntent = null;
        // When the window's context reference is gone, no Voice Plate checks run and voiceIntent
        // stays null.
        Context context = (Context) windowAndroid.a0.get();
        if (context != null) {
            Profile profile = (Profile) profileSupplier.get();
            // The shared helper is created and stored on first use, then reused by later launches.
            VoicePlateIntentHelper voicePlateIntentDelegate = VoicePlateIntentHelper.instance;
            if (voicePlateIntentDelegate == null) {
                voicePlateIntentDelegate = new VoicePlateIntentHelper();
                VoicePlateIntentHelper.instance = voicePlateIntentDelegate;
            }
            // Eligibility is computed and recorded only when the feature flag is on and the
            // application context is supported.
            if (FeatureFlags3.voicePlate.isEnabled() && VoicePlateIntentHelper.isSupported(AppContextHolder.context)) {
                PackageInfo googleAppInfo = VersionUtils.getGoogleAppInfo();
                String gsaVersionName = googleAppInfo == null ? null : googleAppInfo.versionName;
                // Eligibility stays 0 when all checks pass. Otherwise it takes the code of the
                // first failing check, in order: 1 no profile, 6 helper disabled, 2 off-the-record
                // profile, 3 template URL service check false, 4 no Google app version, 5 version
                // older than 17.69, 7 package unavailable. Example: an off-the-record profile with
                // the helper enabled records 2, even if the Google app is missing.
                int eligibility = 0;
                if (null == profile) {
                    eligibility = 1;
                } else {
                    if (voicePlateIntentDelegate.disabled) {
                        eligibility = 6;
                    } else if (profile.isOffTheRecord()) {
                        eligibility = 2;
                    } else if (!TemplateUrlServiceHelper.getTemplateUrlService(profile).e()) {
                        eligibility = 3;
                    } else if (null == gsaVersionName) {
                        eligibility = 4;
                    } else if (VersionUtils.isVersionOlderThan(gsaVersionName, "17.69")) {
                        eligibility = 5;
                    } else if (!PackageChecker.INSTANCE.isPackageAvailable("com.google.android.googlequicksearchbox")) {
                        eligibility = 7;
                    }
                }
                // The code is recorded in an 8-bucket histogram before the intent is built, so
                // ineligible launches are counted too.
                HistogramRecorder.recordEnumerated(
                        eligibility, 8, "Omnibox.VoiceSearch.VoicePlateEligibility");

                if (0 == eligibility) {
                    // isSupported is checked again here with the window's context rather than the
                    // application context.
                    if (VoicePlateIntentHelper.isSupported(context)) {
                        Intent voicePlateIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                                .setClassName("com.google.android.googlequicksearchbox",
                                        "com.google.android.apps.search.googleapp.search.voicesearch.intent.VoicePlateActivity");
                        // The intent must resolve and the package must still be available;
                        // otherwise voiceIntent stays null.
                        if (IntentFactory2.canResolve(0, voicePlateIntent) && PackageChecker.INSTANCE.isPackageAvailable("com.google.android.googlequicksearchbox")) {
                            SigninServices.get();
                            IdentityManager identityManager = SigninServices.getIdentityManager(profile);
                            String primaryAccountName = null;
                            if (identityManager != null) {
                                CoreAccountInfo primaryAccountInfo = identityManager.getPrimaryAccountInfo();
                                if (null != primaryAccountInfo) {
                                    primaryAccountName = primaryAccountInfo.b;
                                }
                            }
                            voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.DISABLE_STOP_BUTTON", false);
                            voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.START_TIMESTAMP", SystemClock.elapsedRealtime());
                            // The color scheme is 1 << 1 = 2 in dark mode and 1 << 0 = 1
                            // otherwise.
                            voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.COLOR_SCHEME", 1 << (ColorUtils4.isDarkMode(context) ? 1 : 0));
                            // With an account name the intent carries it; when there is no
                            // identity manager or no primary account, SIGNED_OUT true is sent
                            // instead.
                            if (primaryAccountName != null) {
                                voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.ACCOUNT_NAME", primaryAccountName);
                            } else {
                                voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.SIGNED_OUT", true);
                            }
                            String currentLanguage = VoiceLanguageProvider.getLanguage();
                            // TextUtils.equals against null is true only for a null language, so
                            // the language extra is added only for a non-null value.
                            if (!TextUtils.equals(currentLanguage, null)) {
                                voicePlateIntent.putExtra("android.speech.extra.LANGUAGE", currentLanguage);
                            }
                            // The native string is trimmed and added only when it is non-empty; a
                            // null result would throw NullPointerException on trim.
                            String triggerExperimentIds = ((String) N.O(50)).trim();
                            if (!triggerExperimentIds.isEmpty()) {
                                voicePlateIntent.putExtra("com.google.android.googlequicksearchbox.extra.TRIGGER_EXPERIMENT_IDS", triggerExperimentIds);
                            }
                            // voiceIntent is assigned only after every extra has been added.
                            voiceIntent = voicePlateIntent;
                        }
                    }
                }
            }
        }
        launcher.startVoiceSearch(requestCode, callback, voiceIntent);
    }
}
