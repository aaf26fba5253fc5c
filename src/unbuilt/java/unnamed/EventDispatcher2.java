/*
 * Implements one Callback class whose behavior depends on a type byte fixed at construction. Each
 * result is routed to a different operation on the owner, which must be assigned before onResult
 * runs. Types 0 to 7 each handle one kind of result: an int change, a boolean confirmation,
 * readiness, a profile, a sheet manager, a scene overlay listener, an int state and a tab. Any
 * other type treats the result as a list position to scroll to.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public final class EventDispatcher2 implements Callback {
    /**
     * Selects the branch in onResult; the result's runtime type must match what that branch casts
     * it to.
     */
    public final byte type;
    public ChromeActivityRef owner;

    public EventDispatcher2(byte b) {
        this.type = b;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object selected) {
        switch (this.type) {
            case 0:
                this.owner.onIntValueChanged((Integer) selected);
                return;
            // Runs the close action only for a true result, and only if one is set.
            case 1: {
                if ((Boolean) selected) {
                    PendingAction closeAction = this.owner.closeAction;
                    if (closeAction != null) {
                        closeAction.run();
                    }
                }
                return;
            }
            // Readiness goes first to the optional callback, then to the optional observer, and is
            // then stored in the supplier.
            case 2:
                ChromeActivityRef chromeActivityRef = this.owner;
                Boolean isActivityReady = (Boolean) selected;
                Callback callback = chromeActivityRef.readyCallback;
                if (callback != null) {
                    callback.onResult(isActivityReady);
                }
                ReadyObserver readyObserver = chromeActivityRef.readyObserver;
                if (readyObserver != null) {
                    readyObserver.onReady(isActivityReady);
                }
                chromeActivityRef.readySupplier.set(isActivityReady);
                return;
            case 3:
                this.owner.onProfileReady((Profile) selected);
                return;
            // Sets the sheet manager on the owner and also publishes it through the owner's
            // supplier.
            case 4:
                ChromeActivityRef chromeActivityRef2 = this.owner;
                SheetManager sheetManager = (SheetManager) selected;
                chromeActivityRef2.setSheetManager(sheetManager);
                chromeActivityRef2.sheetManagerSupplier.set(sheetManager);
                return;
            case 5:
                ChromeActivityRef chromeActivityRef3 = this.owner;
                chromeActivityRef3.setSceneOverlayListener((SceneOverlayListener) selected);
                return;
            // Any value other than 1 hides the overlay panel when both host and panel exist, then
            // runs the close action if one is set.
            case 6: {
                ChromeActivityRef chromeActivityRef5 = this.owner;
                if (((Integer) selected).intValue() != 1) {
                    OverlayHost overlayHost = chromeActivityRef5.getOverlayHost();
                    if (overlayHost != null) {
                        OverlayPanel panel = overlayHost.panel;
                        if (panel != null) {
                            panel.setShowing(false);
                        }
                    }
                    PendingAction closeAction = chromeActivityRef5.closeAction;
                    if (closeAction != null) {
                        closeAction.run();
                    }
                }
                return;
            }
            // Only a non-null tab whose URL the classifier accepts triggers the owner's handling.
            case 7: {
                Tab tab = (Tab) selected;
                if (tab != null && UrlClassifier.isTargetUrl(tab.getUrl())) {
                    this.owner.handleTargetTab();
                }
                return;
            }
            // Scrolls so the item at the given position sits at the top of the list with offset 0.
            // Does nothing if the tab view reference is cleared or no component is attached.
            default:
                ChromeActivityRef chromeActivityRef4 = this.owner;
                Integer position = (Integer) selected;
                final TabView tabView = (TabView) chromeActivityRef4.tabViewRef.get();
                if (tabView != null) {
                    final int position2 = position.intValue();
                    final TabActivityComponent activity = (TabActivityComponent) tabView.componentHolder.component;
                    if (activity != null) {
                        ((LinearLayoutManager) activity.listHolder.recyclerView.layoutManager)
                                .scrollToPositionWithOffset(position2, 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
