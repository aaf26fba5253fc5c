package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Objects;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

/**
 * Routes an incoming tab intent: it restarts the activity for a different tab or session, tries a
 * direct launch, or builds a PendingLaunch that waits for a current tab or runs at once.
 */
public final class TabOpenDelegate {
    public TabHolder8 sessionManager;
    public TabLauncher tabLauncher;
    public BaseIntentHolder previousTab;
    public Context context;
    public Runnable pendingLaunch;
    public LifecycleCleanup tabStateOwner;

    /**
     * Returns true only when a PendingLaunch was created and then stored or run; every other path
     * returns false.
     */
    public final boolean handleIntent(BaseIntentHolder customTabIntentDataProvider) {
        BaseIntentHolder previousProvider = this.previousTab;
        Context context = this.context;
        Intent intent = customTabIntentDataProvider.getIntent();
        if (FeatureFlags.TAB_RESTORE.isEnabled()) {
            Intent incomingTabIntent = customTabIntentDataProvider.getIntent();
            if (incomingTabIntent != null) {
                boolean replaceCurrentTab;
                Map map = IntentExtras.EXTRA_MAP;
                Intent incomingIntent = customTabIntentDataProvider.getIntent();
                // A restore request with a tab data id always replaces the current tab; otherwise
                // replacement needs a previous provider whose tab data id differs.
                if (incomingIntent != null && FlagUtil.getBooleanExtra(incomingIntent, "org.chromium.chrome.browser.customtabs.EXTRA_RESTORE_TAB", false) && FlagUtil.getStringExtra(incomingIntent, "org.chromium.chrome.browser.customtabs.EXTRA_TAB_DATA_ID") != null) {
                    replaceCurrentTab = true;
                } else if (previousProvider == null) {
                    replaceCurrentTab = false;
                } else {
                    // Objects.equals treats two missing ids as equal, so a null id on both sides
                    // keeps the current tab.
                    String restoredTabDataId = incomingIntent == null ? null : FlagUtil.getStringExtra(incomingIntent, "org.chromium.chrome.browser.customtabs.EXTRA_TAB_DATA_ID");
                    Intent previousIntent = previousProvider.getIntent();
                    String currentTabDataId = previousIntent != null ? FlagUtil.getStringExtra(previousIntent, "org.chromium.chrome.browser.customtabs.EXTRA_TAB_DATA_ID") : null;
                    replaceCurrentTab = !Objects.equals(restoredTabDataId, currentTabDataId);
                }
                if (replaceCurrentTab) {
                    incomingTabIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(incomingTabIntent);
                    return false;
                }
            }
        }
        SessionHolder session = customTabIntentDataProvider.getSession();
        SessionState sessionState = customTabIntentDataProvider.getSessionState();
        // An enabled session state goes straight to the launch attempt and a disabled one stops
        // here; with no session state, a missing session or one that differs from the previous
        // provider's starts a fresh task.
        if (sessionState != null) {
            if (!sessionState.enabled) {
                return false;
            }
        } else if (session == null || !session.equals(previousProvider.getSession())) {
            // By operator precedence this is NEW_TASK | (flags & ~(SINGLE_TOP | CLEAR_TOP)); for
            // flags SINGLE_TOP | CLEAR_TOP the result is NEW_TASK alone, and other bits are kept.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | intent.getFlags() & ~(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            context.startActivity(intent);
            return false;
        }
        // context is cast to Activity here, so it must be one.
        if (!ActivityLauncher.tryLaunch((Activity) context, intent, true)) {
            ObserverState observer = tabStateOwner.observer;
            // When the observer is absent or not finishing, the launch is deferred while
            // sessionManager has no current tab, replacing any earlier stored pendingLaunch, and
            // runs at once otherwise.
            if (observer == null || !observer.finishing) {
                PendingLaunch pendingLaunch = new PendingLaunch();
                pendingLaunch.delegate = this;
                pendingLaunch.holder = customTabIntentDataProvider;
                if (this.sessionManager.current == null) {
                    this.pendingLaunch = pendingLaunch;
                } else {
                    pendingLaunch.run();
                }
                return true;
            } else {
                // While finishing, the session's engagement tracker, when found, has its tab
                // holder's skipNext set before the observer's callback runs.
                EngagementTracker engagementTracker = CustomTabsConnection.h().c.i(session);
                if (engagementTracker != null) {
                    TabHolder tabHolder = engagementTracker.tabHolder;
                    if (tabHolder != null) {
                        tabHolder.skipNext = true;
                    }
                }
                ((RefreshRunnable6) observer.callback).run();
                return false;
            }
        }
        return false;
    }
}
