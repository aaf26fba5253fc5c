/*
 * Runs once launch initialization completes and decides which launch-time steps to queue: a new
 * tab page, an incognito reauthentication prompt, a first-run step and a promo. Each chosen step
 * sets its pending flag on the shared ProcessorConfig and posts a LaunchAction carrying its own
 * byte code through ViewPosting.runOnLayout on the supplied view. The reauth check restores cipher
 * state from the saved instance bundle or from the activity's persistent bundle before it reads
 * the pending flags. onTeardown does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.chromium.base.CommandLine;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.incognito.IncognitoTabLauncher;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.url.GURL;

public final class LaunchStateController implements InitializationObserver {
    public ProcessorConfig config;

    @Override
    public final void onInitialized() {
        ProcessorConfig processorConfig = this.config;
        Supplier viewSupplier = processorConfig.viewSupplier;
        SharedPreferencesManager preferences = ChromeSharedPreferences.getInstance();
        boolean persistentReauthPending = false;
        // The stored state defaults to 0 when absent; only 0 and 1 can lead to the new tab page
        // below.
        int lastActiveTabState = preferences.readInt("Chrome.AppLaunch.LastKnownActiveTabState", 0);
        boolean hasTabs = (Boolean) ((ActivityBoundSupplier) processorConfig.hasTabsSupplier).get();
        Supplier activitySupplier = processorConfig.activitySupplier;
        String url = IntentHelper.getUrl(((ActivityBoundSupplier) activitySupplier).activity.getIntent());
        // A launch URL counts only when the state was not restored and the intent carried a
        // non-empty URL.
        boolean hasLaunchUrl = !((Boolean) ((ActivityBoundSupplier) processorConfig.restoredSupplier).get())
                && !TextUtils.isEmpty(url);
        Pattern pattern = UrlChecks.pattern;
        boolean isNtpUrl;
        // With the feature on, the check defers to UrlChecks; otherwise only the three literal
        // new-tab URLs match.
        if (LaunchFeatures.NTP_URL_CHECK.isOn()) {
            isNtpUrl = UrlChecks.isNtpSpec(url);
        } else if (!TextUtils.equals(url, "chrome-native://newtab/") && !TextUtils.equals(url, "chrome://newtab/")
                && !TextUtils.equals(url, "about:newtab")) {
            isNtpUrl = false;
        } else {
            isNtpUrl = true;
        }
        GURL lastUrl = LastUrlStore.getInstance().getLastUrl(false, false);
        // A last URL counts only if it is present, non-empty and not itself a new tab page.
        boolean hasLastUrl = lastUrl != null && !lastUrl.a.isEmpty() && !UrlChecks.isNtpUrl(lastUrl);
        // Example: state 0, no usable last URL and no tabs gives true; state 1 with tabs gives
        // false; any state other than 0 or 1 gives false.
        boolean showNtp = (lastActiveTabState == 1 || lastActiveTabState == 0 && !hasLastUrl) && !hasTabs;
        boolean fromIncognitoLauncher = IncognitoTabLauncher.a(((ActivityBoundSupplier) activitySupplier).activity.getIntent());
        // A launch URL overrides the last known state.
        if (hasLaunchUrl) {
            if (isNtpUrl) {
                // A new-tab launch URL shows the page even when tabs exist, unless the intent came
                // from the incognito launcher.
                showNtp = !fromIncognitoLauncher;
            } else {
                showNtp = false;
            }
        }
        if (showNtp) {
            // Each step is posted with its own code: 2 here, 1 for reauth, 0 for first run and 3
            // for the promo.
            processorConfig.ntpPending = true;
            View view = (View) ((ActivityBoundSupplier) viewSupplier).get();
            LaunchAction action = new LaunchAction((byte) 2);
            action.controller = processorConfig;
            ViewPosting.runOnLayout(view, action);
        }
        ReauthController reauth = processorConfig.reauthController;
        ObservableValue coordinatorHolder = reauth.coordinatorHolder;
        CipherStore cipherStore = reauth.cipherStore;
        Supplier intentSupplier = reauth.intentSupplier;
        // Reauth state is examined only when reauth is available and the command-line check on
        // no-restore-state is false.
        if (IncognitoReauthSettings.isAvailable() && !CommandLine.d.c("no-restore-state")) {
            boolean launchedNewIncognito;
            // A new incognito launch counts only for a non-restored start whose intent has the
            // launch-new-incognito-tab extra set to true.
            if (!(Boolean) ((ActivityBoundSupplier) reauth.restoredSupplier).get()
                    && ((ActivityBoundSupplier) intentSupplier).activity.getIntent() != null
                    && ((ActivityBoundSupplier) intentSupplier).activity.getIntent().getBooleanExtra(
                            "org.chromium.chrome.browser.incognito.invoked_from_launch_new_incognito_tab", false)) {
                launchedNewIncognito = true;
            } else {
                launchedNewIncognito = false;
            }
            Bundle savedState = ((ActivityBoundSupplier) reauth.savedStateSupplier).activity.savedInstanceState;
            // The saved bundle yields a pending reauth only if its cipher state restores, it
            // recorded a pending reauth, and either incognito was selected or this is a new
            // incognito launch.
            boolean savedReauthPending = savedState != null && cipherStore.restoreFromBundle(savedState)
                    && savedState.getBoolean("incognitoReauthPending", false)
                    && (savedState.getBoolean("is_incognito_selected", false) || launchedNewIncognito);
            PersistableBundle persistentState = ((ActivityBoundSupplier) reauth.persistentStateSupplier).activity
                    .getPersistentState();
            // The persistent bundle is examined only when it holds a cipher key.
            if (persistentState != null && PersistableBundleChecks.hasCipherKey(persistentState)) {
                int[] keyInts = persistentState
                        .getIntArray("org.chromium.content.browser.crypto.CipherFactory.Persistent.KEY");
                int[] ivInts = persistentState
                        .getIntArray("org.chromium.content.browser.crypto.CipherFactory.Persistent.IV");
                // If the key is present but the IV is missing, the flag keeps its initial false.
                if (keyInts != null) {
                    if (ivInts != null) {
                        // The key and IV are stored as int arrays; narrow them back to bytes.
                        int keyLength = keyInts.length;
                        byte[] key = new byte[keyLength];
                        for (int index = 0; index < keyLength; index++) {
                            key[index] = (byte) keyInts[index];
                        }
                        int ivLength = ivInts.length;
                        byte[] iv = new byte[ivLength];
                        for (int index = 0; index < ivLength; index++) {
                            iv[index] = (byte) ivInts[index];
                        }
                        persistentReauthPending = cipherStore.restoreKey(key, iv);
                    }
                } else {
                    persistentReauthPending = false;
                }
                // After a successful key restore, the same pending and selected-or-new-incognito
                // test as for the saved bundle applies.
                if (persistentReauthPending) {
                    persistentReauthPending = persistentState.getBoolean("incognitoReauthPending", false)
                            && (persistentState.getBoolean("is_incognito_selected", false) || launchedNewIncognito);
                } else {
                    persistentReauthPending = false;
                }
            }
            if (savedReauthPending || persistentReauthPending) {
                Object coordinator = coordinatorHolder.value;
                // The prompt is queued unless a coordinator exists, is already showing and reauth
                // is enabled.
                if (coordinator == null || !((ReauthCoordinator) coordinator).showing || !reauth.reauthEnabled) {
                    processorConfig.reauthPending = true;
                    View view = (View) ((ActivityBoundSupplier) viewSupplier).get();
                    LaunchAction action = new LaunchAction((byte) 1);
                    action.controller = processorConfig;
                    ViewPosting.runOnLayout(view, action);
                }
            }
        }
        // The first-run and promo steps are checked independently of the earlier decisions, so one
        // call can queue several actions.
        if ((Boolean) ((ActivityBoundSupplier) processorConfig.firstRunSupplier).get()) {
            processorConfig.firstRunPending = true;
            View view = (View) ((ActivityBoundSupplier) viewSupplier).get();
            LaunchAction action = new LaunchAction((byte) 0);
            action.controller = processorConfig;
            ViewPosting.runOnLayout(view, action);
        }
        if ((Boolean) ((ActivityBoundSupplier) processorConfig.promoSupplier).get()) {
            processorConfig.promoPending = true;
            View view = (View) ((ActivityBoundSupplier) viewSupplier).get();
            LaunchAction action = new LaunchAction((byte) 3);
            action.controller = processorConfig;
            ViewPosting.runOnLayout(view, action);
        }
    }

    /**
     * Nothing is released here, and actions that are already queued are left as they are.
     */
    @Override
    public final void onTeardown() {
    }
}
