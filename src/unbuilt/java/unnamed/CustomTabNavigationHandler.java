/*
 * Controls back handling, finishing and leaving for a custom-tab activity. finishWithReason
 * records one finish reason and notifies the finisher. handleBackPress and
 * handleBackPressFromPredicate either step back through tabs or finish. openInBrowser hands the
 * current page to another activity along one of several paths. onStart either tears down tab state
 * after a finish or starts tab persistence. The finished flag is shared by these methods and is
 * cleared only by onReset.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.function.Predicate;

import org.chromium.base.task.TaskRunnerImpl;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class CustomTabNavigationHandler implements SessionLifecycle, ViewLifecycleListener, BackPressConsumer {
    public Activity activity;
    public ObserverRegistrar registrar;
    public CardObserver visibilityObserver;
    public BaseIntentHolder intentHolder;
    public NavigationPlan navigationPlan;
    public TabCallbackHolder2 callbackHolder;
    public TabHolder8 tabHolder;
    public UriSaveOwner uriSaveOwner;
    public FinishDelegate finisher;
    public BrowserOpenObserver backCallback;
    /**
     * Set by the first finishWithReason call and cleared by onReset. While it is set, further
     * finish calls are ignored and onStart closes tabs instead of starting persistence.
     */
    public boolean finished;
    /**
     * True only while handleBackPressFromPredicate is running.
     */
    public boolean navigating;
    public int finishReason;

    @Override
    public final void onStart() {
        boolean finished = this.finished;
        TabCallbackHolder2 tabCallbackHolder2 = this.callbackHolder;
        // After a finish, every tab in both getModel(false) and getModel(true) is closed as an
        // exit. The persistence controller's save, restore and listener work is stopped unless the
        // controller is destroyed, and cleanup is posted to the state cleaner's task runner.
        if (finished) {
            tabCallbackHolder2.getClass();
            TabCloseParamsBuilder builder = TabCloseParams.builder();
            builder.uponExit = true;
            TabCloseParams closeParams = builder.build();
            TabModelOwner tabModels = tabCallbackHolder2.tabModels;
            TabModelSet modelSet = tabModels.getSelector();
            modelSet.getModel(false).getTabRemover().closeTabs(closeParams, false, null);
            modelSet.getModel(true).getTabRemover().closeTabs(closeParams, false, null);
            TabPersistenceController controller = tabModels.persistenceController;
            // The controller is created lazily, with one load recorder per model, in the same way
            // in both branches.
            if (controller == null) {
                controller = new TabPersistenceController();
                controller.regularRecorder = new TabLoadRecorder();
                controller.incognitoRecorder = new TabLoadRecorder();
                tabModels.persistenceController = controller;
            }
            if (!controller.destroyed) {
                controller.saveTask.cancel();
                RestoreTask restoreTask = controller.restoreTask;
                if (restoreTask != null) {
                    restoreTask.cancel();
                }
                PersistenceListener listener = controller.listener;
                if (listener != null) {
                    listener.detach();
                }
            }
            TabStateCleaner stateCleaner = tabCallbackHolder2.stateCleaner;
            TaskRunnerHandle taskRunner = stateCleaner.taskRunner;
            CleanupTask cleanupTask = new CleanupTask();
            cleanupTask.cleaner = stateCleaner;
            ((TaskRunnerImpl) taskRunner).y(cleanupTask);
            return;
        }
        TabModelOwner tabModels = tabCallbackHolder2.tabModels;
        TabPersistenceController controller = tabModels.persistenceController;
        if (controller == null) {
            controller = new TabPersistenceController();
            controller.regularRecorder = new TabLoadRecorder();
            controller.incognitoRecorder = new TabLoadRecorder();
            tabModels.persistenceController = controller;
        }
        // Without a finish, persistence starts on the same lazily created controller.
        controller.start();
    }

    @Override
    public final void onBackInvoked() {
        // This callback handles back only on API level 36 and above, and it passes reason 4 to
        // finishWithReason if that path finishes.
        if (Build.VERSION.SDK_INT >= 36) {
            handleBackPress(4);
        }
    }

    /**
     * Only the first call before onReset takes effect. It records reason i in a histogram of five
     * values and tells the finisher's owner the reason plus whether it differs from 1, the reason
     * openInBrowser uses after reparenting a tab.
     */
    public final void finishWithReason(int i) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.finishReason = i;
        HistogramRecorder.recordEnumerated(i, 5, "CustomTabs.Navigation.FinishReason");
        boolean z = i != 1;
        FinishDelegate finishDelegate = this.finisher;
        if (finishDelegate != null) {
            finishDelegate.owner.onFinished(i, z);
        }
    }

    /**
     * Loads only into a current tab that is not destroyed. Otherwise the call does nothing.
     */
    public final void loadUrl(LoadUrlParams params, Intent intent) {
        BaseIntentHolder baseIntentHolder = this.intentHolder;
        Tab tab = this.tabHolder.currentTab;
        if (tab != null && !tab.isDestroyed()) {
            // Without a session, the intent is attached to the tab through uriSaveOwner before the
            // load.
            if (baseIntentHolder.getSession() == null) {
                this.uriSaveOwner.attachIntent(tab, intent);
            }
            ActivityLauncher.addHeaders(params, baseIntentHolder.getIntent());
            // Plain custom tabs and webapp or trusted activities start from different base
            // transition values, which ActivityLauncher then adjusts from the intent.
            params.d = ActivityLauncher.getTransitionType(!baseIntentHolder.isWebapp() && !baseIntentHolder.isTrustedWebActivity() ? 134217728 : 134217734, baseIntentHolder.getIntent());
            if (params.b == null) {
                params.b = Origin.b();
            }
            if (CustomTabFeatures.MARK_NAVIGATION.isEnabled()) {
                WebContents webContents = tab.getWebContents();
                if (webContents != null) {
                    N.VO(41, webContents);
                }
            }
            tab.j(params);
        }
    }

    /**
     * Returns true when the back press was consumed. Nothing is consumed before full browser
     * initialization or when there is no current tab. In a single-tab task the activity finishes
     * with reason i. Otherwise the web contents handles back when its b3() returns true; if not,
     * the current tab is closed.
     */
    public final boolean handleBackPress(int i) {
        if (!UsageStatsConfig.INSTANCE.fullBrowserInitialized) {
            return false;
        }

        // If any bit of the mask is set, samples go to the SeparateTask histogram name instead of
        // SameTask.
        boolean separateTask = (this.intentHolder.getIntent().getFlags() & 0x10080000) != 0;
        EventLogger.logEvent("CustomTabs.SystemBack");

        if (tabHolder.currentTab == null) {
            return false;
        }

        if (this.callbackHolder.isSingleTabTask()) {
            // A single-tab task records sample 2 and then 0 before finishing.
            BackPressMetrics.record(2);
            HistogramRecorder.recordEnumerated(2, 3, separateTask ? "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SeparateTask" : "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SameTask");
            BackPressMetrics.record(0);
            HistogramRecorder.recordEnumerated(0, 3, separateTask ? "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SeparateTask" : "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SameTask");
            this.finishWithReason(i);

            return true;
        }

        // A multi-tab task records sample 1 and consumes the press without finishing.
        BackPressMetrics.record(1);
        HistogramRecorder.recordEnumerated(1, 3, separateTask ? "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SeparateTask" : "Android.BackPress.MinimizeAppAndCloseTab.CustomTab.SameTask");
        Tab currentTab = this.callbackHolder.tabSource.currentTab;
        if (currentTab.getWebContents() != null && currentTab.getWebContents().b3()) {
            currentTab.getWebContents().Y2();
        } else {
            this.callbackHolder.closeCurrentTab();
        }

        return true;
    }

    /**
     * Walks back from the current tab until urlPredicate matches or the activity finishes. In each
     * tab it searches the history for a matching entry and jumps to it. Without a match it closes
     * the tab and checks the tab that becomes current.
     */
    public final void handleBackPressFromPredicate() {
        this.navigating = true;

        NavigationPlan plan = this.navigationPlan;
        TabCallbackHolder2 tabController = plan.tabController;
        TabHolder8 planTabHolder = plan.tabHolder;
        Tab startTab = planTabHolder.currentTab;

        // A parent id of -1, a missing tab or closeToParent being off selects the walk. Otherwise
        // only the current tab is closed, returning to its parent.
        if (startTab == null || startTab.getParentId() == -1 || !plan.closeToParent) {
            outer:
            while (planTabHolder.currentTab != null) {
                Tab tab = planTabHolder.currentTab;
                NavigationController controller = null;
                WebContents webContents;
                NavigationController currentController;
                if (tab != null && (webContents = tab.getWebContents()) != null) {
                    currentController = webContents.w();
                } else {
                    currentController = null;
                }

                if (currentController != null) {
                    Tab controllerTab = planTabHolder.currentTab;
                    if (controllerTab != null) {
                        WebContents controllerContents = controllerTab.getWebContents();
                        if (controllerContents != null) {
                            controller = controllerContents.w();
                        }
                    }
                    if (plan.urlPredicate != null && controller != null) {
                        NavigationEntryList entries = controller.h();
                        // History is scanned from the newest index down, so the most recent match
                        // wins. For example, with 5 entries matching at 1 and 3, index 3 is chosen
                        // and the labeled break ends the whole walk.
                        for (int i = entries.entryCount - 1; i >= 0; i--) {
                            String url = entries.getEntry(i).url.k();
                            Predicate predicate = plan.urlPredicate;
                            if (predicate != null && ((UrlMatcher) predicate).test(url)) {
                                controller.q(i);
                                break outer;
                            }
                        }
                    }
                }

                CloseState closeState = plan.activityHolder.closeState;
                boolean closing = closeState != null && closeState.closing;
                // A single-tab task finishes with reason 0 instead of closing its last tab, unless
                // the activity holder is already closing.
                if (tabController.isSingleTabTask() && !closing) {
                    finishWithReason(0);
                    break;
                }
                tabController.closeCurrentTab();
                // The walk also stops when the newly current tab's URL matches, and it ends once
                // no tab remains.
                Tab nextTab = planTabHolder.currentTab;
                if (nextTab != null) {
                    String url = nextTab.getUrl().k();
                    Predicate predicate = plan.urlPredicate;
                    if (predicate != null && ((UrlMatcher) predicate).test(url)) {
                        break;
                    }
                }
            }
        } else {
            tabController.closeCurrentTab();
        }

        this.navigating = false;
    }

    /**
     * Opens the current tab's URL outside this activity. With no current tab it does nothing.
     */
    public final void openInBrowser() {
        TabCallbackHolder2 tabCallbackHolder2 = this.callbackHolder;
        Activity activity = this.activity;
        BaseIntentHolder baseIntentHolder = this.intentHolder;
        TabHolder8 tabHolder8 = this.tabHolder;
        Tab tab = tabHolder8.currentTab;
        if (tab != null) {
            GURL url = tab.getUrl();
            GURL browserUrl = url;

            // URLs matching isDistillerUrl are replaced by normalizeGurl's result before the
            // string is taken.
            if (GurlUtils.isDistillerUrl(browserUrl)) {
                browserUrl = GurlUtils.normalizeGurl(browserUrl);
            }

            String url2 = browserUrl.k();
            // An empty URL falls back to the intent's URL. A null result is logged, and nothing is
            // launched.
            if (TextUtils.isEmpty(url2)) {
                url2 = baseIntentHolder.getUrlToLoad();
            }
            if (url2 == null) {
                boolean initialized = tab.isInitialized();
                String tabState = "Tab: isInitialized " + initialized + " getWebContents() == null " + (tab.getWebContents() == null);
                String intentState = " IntentDataProvider: activityType " + baseIntentHolder.getActivityType() + " getCustomTabMode " + baseIntentHolder.getCustomTabMode() + " isFullBrowserInitialized " + UsageStatsConfig.INSTANCE.fullBrowserInitialized;
                Log.e("cr_CTANavigationCtrl", "URL used to open browser is null. " + tabState + intentState);
                return;
            }

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url2));
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.android.chrome.from_open_in_browser", true);

            // The default browser's package is targeted only if it can resolve the intent.
            // Otherwise the package is cleared so any matching handler can take it.
            ResolveInfo defaultBrowser = DefaultBrowserHelper.getDefaultBrowserInfo();
            if (defaultBrowser != null) {
                intent.setPackage(defaultBrowser.activityInfo.packageName);

                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    intent.setPackage(null);
                }
            }

            boolean isIncognito = baseIntentHolder.isIncognito();
            boolean openInChromeRequested = baseIntentHolder.isOpenInChromeRequested();
            boolean isPlainCustomTab = !baseIntentHolder.isWebapp() && !baseIntentHolder.isTrustedWebActivity();
            // For a plain custom tab this stays false. Only webapp or trusted activities count the
            // tabs in the current model.
            boolean hasOtherTabs = !isPlainCustomTab && tabCallbackHolder2.tabModels.getSelector().getCurrentModel().getCount() > 1;
            boolean canOpenInChrome = openInChromeRequested | TabHolder6.canOpenInChrome(intent, true);

            Bundle options = ActivityOptions.makeCustomAnimation(activity, 2130837504, 2130837505).toBundle();

            // Incognito relaunches this app with a new-incognito-tab extra and finishes with
            // reason 3. A non-plain activity with at most one tab, or any case where
            // canOpenInChrome is false, takes the external path. All other cases stay in this app.
            if (isIncognito) {
                intent.setClass(AppContextHolder.context, ChromeLauncherActivity.class);
                intent.setPackage(AppContextHolder.context.getPackageName());
                intent.putExtra("com.android.browser.application_id", AppContextHolder.context.getPackageName());
                intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true);
                FlagUtil.addTrustedFlag(intent);
                activity.startActivity(intent, options);
                finishWithReason(3);
            } else if ((!isPlainCustomTab && !hasOtherTabs) || !canOpenInChrome) {
                // UI type 2 launches through the internal launcher by class name. Other types
                // first check that something can resolve the intent, and show a toast and return
                // when nothing can.
                if (baseIntentHolder.getUiType() == 2) {
                    Class launcherClass = ChromeLauncherActivity.class;
                    ActivityLauncher.startInternal(null, intent, launcherClass.getName());
                } else {
                    if (!IntentFactory2.canResolve(0, intent)) {
                        CustomToast.makeTextFromResource(activity, 2132019137, 1).show();
                        return;
                    }

                    activity.startActivity(intent, options);
                    // Only a plain custom tab finishes here. Webapp and trusted activities stay
                    // open.
                    if (isPlainCustomTab) {
                        finishWithReason(3);
                    }
                }
            } else {
                Activity tabbedActivity = ActivityValidator.findLastTabbedActivity(activity);
                // A plain custom tab moves into the last tabbed activity's window when one exists,
                // finishing with reason 1 and then detaching the tab holder. Without one,
                // backCallback is registered and the intent is launched with a callback pointing
                // back to this handler.
                if (isPlainCustomTab) {
                    if (tabbedActivity != null) {
                        Intent reparentIntent = new Intent();
                        int windowId = SharedCacheHolder.getInstance().getWindowId(tabbedActivity);
                        reparentIntent.setClassName(AppContextHolder.context, tabbedActivity.getClass().getName());
                        reparentIntent.putExtra("org.chromium.chrome.browser.window_id", windowId);
                        reparentIntent.putExtra("com.android.chrome.from_open_in_browser", true);
                        FlagUtil.addTrustedFlag(reparentIntent);
                        ActivityValidator.setLaunchTarget(reparentIntent, activity, tabbedActivity.getClass());
                        NullableValueSource.pendingLaunch = 0;
                        TabReparentHelper.from(tab).prepare(reparentIntent, null);

                        ActivityValidator.launchInWindow(windowId, reparentIntent);
                        finishWithReason(1);
                        tabHolder8.detach();
                    } else {
                        BrowserOpenObserver observer = this.backCallback;
                        tabHolder8.observers.addObserver(observer);
                        OpenInBrowserCallback callback = new OpenInBrowserCallback((byte) 1);
                        callback.handler = this;
                        tabCallbackHolder2.launch(intent, options, callback);
                    }
                } else {
                    // Webapp and trusted activities launch with a no-op callback and do not
                    // finish.
                    tabCallbackHolder2.launch(intent, options, Colors.NO_OP);
                }
            }

            // Logged for every path except the null-URL and unresolvable-intent returns.
            EventLogger.logEvent("CustomTabs.OpenInBrowser");
        }
    }

    /**
     * Returns 0 when handleBackPress(0) consumed the press and 1 when it did not.
     */
    @Override
    public final int getMaxAttempts() {
        return handleBackPress(0) ? 0 : 1;
    }

    /**
     * True only on API 36 and above, after tabHolder has counted a launch, when the task has a
     * single tab or the current model is empty, and when the intent does not block minimizing.
     */
    public final boolean canMinimizeApp() {
       return Build.VERSION.SDK_INT >= 36 && this.tabHolder.launchCount != 0 && (this.callbackHolder.isSingleTabTask() || callbackHolder.tabModels.getSelector().getCurrentModel().getCount() == 0) && this.intentHolder.isMinimizeBlocked() ^ true;
    }

    /**
     * Clearing finished lets the next finishWithReason take effect and makes onStart start
     * persistence again.
     */
    @Override
    public final void onReset() {
        this.finished = false;
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return this.visibilityObserver;
    }
}
