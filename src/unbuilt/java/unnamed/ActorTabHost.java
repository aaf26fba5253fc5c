/*
 * Links a tab's actor UI to an anchor view. Layout changes on the anchor cause the host to read
 * the current tab view's height and pass real changes to heightListener. navigate bundles its
 * arguments into an Action2 and either runs it at once or hands the choice to the tab's
 * ActorUiTabController while that controller's pair is not idle. release reverses all of this: it
 * drops the profile, tab and height subscriptions, resets actorUi, destroys webContents and stops
 * listening to the anchor's layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.chrome.browser.actor.ui.ActorUiTabController;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.AdditionalNavigationParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class ActorTabHost implements View.OnLayoutChangeListener {
    public View anchorView;
    public ContainerLayoutParams tabHandle;
    public Supplier tabSupplier;
    public Supplier profileSupplier;
    public Context context;
    public TipsDelegate tabModel;
    public ProfileToken fragmentManager;
    public ActionHandler actionHandler;
    public BottomSheetCallback tabObserver;
    public ProfileChangeObserver profileListener;
    public HeightListener heightListener;
    public boolean pendingLaunch;
    public boolean ready;
    public boolean active;
    public GURL lastUrl;
    public WebContents webContents;
    public ActorUi actorUi;
    public int lastHeight;
    public GURL pendingUrl;

    public ActorTabHost() {
        super();
    }

    /**
     * actorUi and anchorView are dereferenced with no null check, so both must be set before
     * release runs. tabModel is only used when tabObserver or heightListener is still present.
     */
    public final void release () {
        ProfileChangeObserver subscription;
        BottomSheetCallback observer;
        HeightListener listener;
        TipsDelegate model;
        ActorUi ui;
        Registration registration;
        WebContents contents;

        model = this.tabModel;

        // Each subscription field is nulled after it is removed, so calling release a second time
        // skips the removals already done.
        subscription = this.profileListener;
        if (subscription != null) {
            ProfileManager.c(subscription);
            this.profileListener = null;
        }

        observer = this.tabObserver;

        if (observer != null) {
            model.removeObserver(observer);
            this.tabObserver = null;
        }

        listener = this.heightListener;

        if (listener != null) {
            model.removeHeightListener(listener, false, 0);
        }

        // heightListener is cleared even when it was already null, and onLayoutChange checks this
        // field, so height reports stop from here on.
        this.heightListener = null;
        this.active = false;
        this.pendingLaunch = false;
        ui = this.actorUi;

        registration = ui.observer;
        if (registration != null) {
            registration.unregister(null);
            ui.observer = null;
        }

        ui.tabId = null;
        ui.profile = null;
        ui.urlHandler = null;
        ui.pendingActions.clear();

        // tabHandle is cleared only when web contents existed, and both fields are cleared before
        // destroy is called.
        contents = this.webContents;
        if (contents != null) {
            this.webContents = null;
            this.tabHandle = null;

            contents.destroy();
        }

        // Removing the host as a layout listener ends the onLayoutChange callbacks that drive
        // height reporting.
        this.anchorView.removeOnLayoutChangeListener(this);
    }

    public final void navigate (GURL url, GURL referrer, String source, Profile profile, boolean isIncognito, boolean openNewTab, Origin origin, AdditionalNavigationParams params, Runnable runnable) {
        Action2 action;
        Tab tab;
        ActorUiTabController controller;
        LinkedPair pair;
        boolean isIdle;
        BooleanCallback4 callback;

        // Action2 holds every argument, so the same navigation can run at once below or later
        // through the controller's callback.
        action = new Action2();
        action.host = this;
        action.url = url;
        action.referrer = referrer;
        action.source = source;
        action.profile = profile;
        action.isIncognito = isIncognito;
        action.openInNewTab = openNewTab;
        action.origin = origin;
        action.params = params;

        // let the tab's actor controller decide before navigating while it is busy
        tab = (Tab) this.tabSupplier.get();
        if (tab != null) {
            controller = ActorUiTabController.a(tab);
            if (controller != null) {
                pair = controller.W;

                if (pair != null) {
                    isIdle = pair.start.idle;
                    // When the controller's pair is not idle, the controller gets the choice: true
                    // runs the navigation, and false runs the given runnable.
                    if (!isIdle) {
                        callback = new BooleanCallback4();
                        callback.onFalse = runnable;
                        callback.onTrue = action;

                        controller.c(callback);
                        return;
                    }
                }
            }
        }

        // With no tab, no controller, no pair, or a pair that is idle, navigation runs at once
        // and the runnable is never called.
        action.run();
    }

    @Override
    public final void onLayoutChange (View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Tab tab;
        int currentHeight;

        if (this.heightListener != null) {
            tab = (Tab) this.tabSupplier.get();

            if ((tab != null) && (tab.getView() != null)) {
                currentHeight = tab.getView().getHeight();
            }
            else {
                currentHeight = 0;
            }

            // A height of 0 (no tab, or no view) is skipped and lastHeight keeps its value. So if
            // the height goes 800, then no tab, then 800 again, the second 800 is not reported.
            if ((currentHeight != 0) && (this.lastHeight != currentHeight)) {
                this.heightListener.onHeightChanged(currentHeight);
                this.lastHeight = currentHeight;
            }
        }
    }
}
