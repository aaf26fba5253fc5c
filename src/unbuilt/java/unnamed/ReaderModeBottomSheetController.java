/*
 * Controls a bottom sheet of reader-mode page preferences for the current tab. scheduleShow
 * cancels any pending show. It then shows the sheet for a distillable tab, either at once or, when
 * ReaderModeFlags.delayedShow is enabled, through a ShowPrefsTask posted with PostTask. Otherwise
 * it hides the sheet. showPrefs builds the TabStyleBinder with its views, model and observers on
 * first use, keeps it in prefsSheet, then points it at the tab and asks the sheet controller to
 * show it. destroy releases the scheduler, observers and tab, then hides the sheet.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.reader_mode.ReaderModeBottomSheetView;
import org.chromium.chrome.browser.reader_mode.ReaderModePrefsView;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.web_distiller.core.WebDistillerService;
import org.chromium.ui.modelutil.PropertyModel;

public final class ReaderModeBottomSheetController implements Disposable4 {
    public ReaderModeTabObserver tabObserver;
    public OffsetListener sheetObserver;
    public TipsDelegate bottomSheetController;
    public ActivityTabProvider activeTabProvider;
    public DelayedTaskFactory taskScheduler;
    public ReaderModeDelegate readerModeDelegate;
    public ActivityHost observerRegistry;
    public Callback activeTabCallback;
    public TabStyleBinder prefsSheet;
    public Context context;
    public Tab currentTab;
    /**
     * Holds the runnable for a delayed show. Scheduling and hiding both clear its delegate and
     * drop the reference first, detaching the ShowPrefsTask from any earlier post.
     */
    public NullSafeRunnable pendingShowTask;

    public final void scheduleShow() {
        if (this.pendingShowTask != null) {
            this.pendingShowTask.delegate = null;
            this.pendingShowTask = null;
        }
        Tab tab = this.currentTab;
        // A tab that fails isDistillable hides the sheet, which also cancels any pending show.
        if (ReaderModeBottomSheetController.isDistillable(tab)) {
            if (ReaderModeFlags.delayedShow.isEnabled()) {
                ShowPrefsTask showTask = new ShowPrefsTask();
                showTask.controller = this;
                this.pendingShowTask = new NullSafeRunnable(showTask);
                PostTask.b(7, this.taskScheduler.makeCancelable(this.pendingShowTask), 1500L);
                // Return here so the immediate showPrefs below does not also run.
                return;
            }
            // checkPriority is false here, so an immediate show ignores the priority of any sheet
            // already on screen.
            this.showPrefs(tab, false);
        } else {
            this.hidePrefs();
        }
    }

    public final void hidePrefs() {
        if (this.pendingShowTask != null) {
            this.pendingShowTask.delegate = null;
            this.pendingShowTask = null;
        }
        TabStyleBinder tabStyleBinder = this.prefsSheet;
        if (tabStyleBinder != null) {
            // getClass() only dereferences threadChecker; hideContent gets the same
            // PrefsSheetContent that showPrefs requests.
            tabStyleBinder.threadChecker.getClass();
            tabStyleBinder.tabManager.hideContent(tabStyleBinder.styleState, true, 0);
        }
    }

    public final void showPrefs(Tab tab, boolean checkPriority) {
        TipsDelegate tipsDelegate = this.bottomSheetController;
        // With checkPriority set, sheet content already shown with priority 2 blocks this one.
        if (checkPriority) {
            SheetContent currentContent = tipsDelegate.getCurrentSheetContent();
            if (currentContent != null && currentContent.getPriority() == 2) {
                return;
            }
        }
        TabStyleBinder tabStyleBinder = this.prefsSheet;
        // The binder and its views are built once and reused for later tabs; only the tab and the
        // refresh change on each call.
        if (tabStyleBinder == null) {
            Context context = this.context;
            Profile profile = tab.getProfile();
            ReaderModeDelegate delegate = this.readerModeDelegate;
            tabStyleBinder = new TabStyleBinder();
            tabStyleBinder.context = context;
            tabStyleBinder.tabManager = tipsDelegate;
            tabStyleBinder.threadChecker = new ThreadChecker();
            WebDistillerService service = DistillerServiceFactory.forProfile(profile);
            tabStyleBinder.readerModeDelegate = delegate;
            View sheetView = (ReaderModeBottomSheetView) LayoutInflater.from(context).inflate(2131624871, null);
            PropertyModel model = new PropertyModel(ReaderModeProperties.ALL_KEYS);
            tabStyleBinder.model = model;
            ModelBinder.bind(model, sheetView, new ReaderModeViewBinder(), true);
            DistilledPagePrefs prefs = service.a;
            ReaderModePrefsView prefsView = (ReaderModePrefsView) LayoutInflater.from(context).inflate(2131624874, null);
            prefsView.g0 = prefs;
            prefsView.a(prefsView.c0 = N.IJ(29, prefs.nativePrefs));
            prefsView.b(N.FJ(0, prefsView.g0.nativePrefs));
            prefsView.c(N.IJ(30, prefsView.g0.nativePrefs));
            prefsView.d(N.ZJ(100, prefsView.g0.nativePrefs));
            model.s(ReaderModeProperties.PREFS_VIEW, prefsView);
            SheetClickListener clickListener = new SheetClickListener();
            clickListener.binder = tabStyleBinder;
            sheetView.setOnClickListener(clickListener);
            PrefsSheetObserver observer = new PrefsSheetObserver();
            observer.binder = tabStyleBinder;
            // The observer and the callback registered on the delegate both hold the binder.
            delegate.addObserver(observer);
            PrefsSheetCallback callback = new PrefsSheetCallback();
            callback.binder = tabStyleBinder;
            delegate.addCallback(callback);
            PrefsSheetContent prefsContent = new PrefsSheetContent();
            prefsContent.binder = tabStyleBinder;
            prefsContent.view = sheetView;
            tabStyleBinder.styleState = prefsContent;
            this.prefsSheet = tabStyleBinder;
        }
        tabStyleBinder.threadChecker.getClass();
        tabStyleBinder.tab = tab;
        tabStyleBinder.refresh();
        TipsDelegate sheetController = tabStyleBinder.tabManager;
        SheetContent shownContent = sheetController.getCurrentSheetContent();
        PrefsSheetContent sheetContent = tabStyleBinder.styleState;
        // requestShowContent is skipped when the binder's content is already current, and the open
        // event is logged only when the request returns true.
        if (shownContent != sheetContent && sheetController.requestShowContent(sheetContent, true)) {
            EventLogger.logEvent("DomDistiller.Android.DistilledPagePrefsOpened");
        }
    }

    @Override
    public final void destroy() {
        // The scheduler is destroyed before the observers are removed. currentTab is cleared
        // before hidePrefs, which still reaches the sheet through prefsSheet.
        this.taskScheduler.destroy();
        this.observerRegistry.removeObserver(this.sheetObserver);
        this.activeTabProvider.Z.i(this.activeTabCallback);
        if (this.currentTab != null) {
            this.currentTab.V(this.tabObserver);
        }
        this.currentTab = null;
        this.hidePrefs();
    }

    public static boolean isDistillable(Tab tab) {
        // False for a null tab or a tab without web contents; otherwise the URL check decides.
        return tab != null && tab.getWebContents() != null && GurlUtils.isDistillerUrl(tab.getUrl());
    }
}
