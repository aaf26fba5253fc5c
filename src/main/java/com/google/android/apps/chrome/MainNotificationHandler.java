/*
 * Dispatches numbered notifications from the notification center to Main, covering fullscreen
 * control, toasts, tab closing, finishing the activity, voice search and the scheduling of
 * deferred startup. Several codes funnel into postDeferredStartupIfNeeded, which posts a
 * DeferredStartupRunnable one second later. That runnable and its idle handler then check and set
 * Main's mDeferredStartupNotified flag, so later runs skip. Unknown codes trip an assertion.
 */
package com.google.android.apps.chrome;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.google.android.apps.chrome.device.DeviceClassManager;
import com.google.android.apps.chrome.partnercustomizations.HomepageManager;
import com.google.android.apps.chrome.partnercustomizations.PartnerBrowserCustomizations;
import com.google.android.apps.chrome.tabmodel.TabModel;

import org.chromium.content.browser.DeviceUtils;

class MainNotificationHandler extends ChromeNotificationCenter.ChromeNotificationHandler {
    final Main main;
    MainNotificationHandler(Main main) {
        this.main = main;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                main.mFullscreen.setForceDisable(false);
                break;
            case 2:
                // A toast is shown only for background long-press launches when animations are
                // off. The "type" extra must name a TabLaunchType constant, or valueOf throws.
                if (TabModel.TabLaunchType.valueOf(msg.getData().getString("type"))
                        == TabModel.TabLaunchType.FROM_LONGPRESS_BACKGROUND
                        && !DeviceClassManager.enableAnimations(main.getApplicationContext())) {
                    Toast.makeText(main.getBaseContext(), R.string.open_in_new_tab_toast,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                // Finishes the activity only when a homepage is enabled and the selector holds no
                // tabs at all.
                if (HomepageManager.isHomepageEnabled(main.getApplicationContext())
                        && main.getTabModelSelector().getTotalTabCount() == 0) {
                    main.finish();
                }
                break;
            case 6:
                postDeferredStartupIfNeeded();
                break;
            case 8:
                main.mFullscreen.pushControl(true);
                break;
            case 9:
                // This undoes the pushControl from case 8, and deferred startup and the update
                // infobar wait for this point.
                main.mFullscreen.popControl();
                postDeferredStartupIfNeeded();
                main.showUpdateInfobarIfNecessary();
                break;
            case 16:
                main.mToolbar.getDelegate().onStateRestored();
                main.mChromeViewHolder.enableTabSwiping(true);
                break;
            case 27:
                postDeferredStartupIfNeeded();
                main.showUpdateInfobarIfNecessary();
                break;
            case 34:
                ActionBar actionBar = main.getActionBar();

                // The "shown" extra drives both the metric and the controls; when it is false the
                // action bar is hidden, if there is one.
                boolean isFullscreen = msg.getData().getBoolean("shown");

                if (isFullscreen) {
                    UmaRecordAction.recordActionBarShown();
                }

                if (!isFullscreen && actionBar != null) {
                    actionBar.hide();
                }

                // On tablets the browser controls follow the contextual menu bar in both
                // directions.
                if (DeviceUtils.isTablet(main)) {
                    if (isFullscreen) {
                        main.showControlsForContextualMenuBar();
                    } else {
                        main.hideControlsForContextualMenuBar();
                    }
                }
                break;
            case 49:
                main.onOutOfMemory();
                break;
            case 55: {
                // Start a voice web search.
                Intent intent = new Intent("android.speech.action.WEB_SEARCH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                // Identifies this activity to the speech recognizer as the caller.
                intent.putExtra("calling_package", main.getComponentName().flattenToString());
                intent.putExtra("android.speech.extra.WEB_SEARCH_ONLY", true);
                try {
                    main.startActivity(intent);
                    // Set only after startActivity succeeds, so when no recognizer is found no
                    // pending voice results are expected.
                    main.mIntentHandler.setPendingVoiceResults(true);
                } catch (ActivityNotFoundException e) {
                    // With no recognizer installed, the user is told and the mic button state is
                    // refreshed.
                    Toast.makeText(main, R.string.voice_search_error, Toast.LENGTH_SHORT).show();
                    main.mToolbar.getDelegate().getLocationBar().updateMicButtonState();
                }
                break;
            }
            case 72:
                // Incognito tabs are closed here only when partner customizations disable
                // incognito; case 74 closes them unconditionally.
                if (PartnerBrowserCustomizations.isIncognitoDisabled()) {
                    main.getTabModelSelector().getModel(true).closeAllTabs();
                }
                break;
            case 74:
                main.getTabModelSelector().getModel(true).closeAllTabs();
                break;
            default:
                // Unexpected codes fail only when assertions are enabled; otherwise they are
                // ignored.
                assert false;
                break;
        }
    }

    /**
     * Posts a DeferredStartupRunnable with a 1000 ms delay unless startup was already queued.
     * Repeated calls before that point can post several runnables, but each one rechecks the flag.
     */
    private void postDeferredStartupIfNeeded() {
        if (!main.mDeferredStartupNotified) {
            main.mHandler.postDelayed(new DeferredStartupRunnable(this), 1000);
        }
    }
}
