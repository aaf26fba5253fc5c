/*
 * Hands a view's on-screen bounds to web accessibility after the view has been laid out. On the
 * first layout change seen while the holder has a view, the listener takes the view's global
 * visible rect and id. For each observer it then runs any pending action, and if there is a
 * current tab with web contents and an accessibility object, it stores the rect there under that
 * id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content_public.browser.WebContents;

public final class AccessibilityBoundsListener implements View.OnLayoutChangeListener {
    public MessageViewHolder target;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MessageViewHolder messageViewHolder = this.target;
        View targetView = messageViewHolder.view;
        if (targetView != null) {
            // The listener removes itself before doing any work, so the bounds are handed over
            // once; while the holder's view is null it stays registered and does nothing.
            targetView.removeOnLayoutChangeListener(this);
            Rect rect = new Rect();
            messageViewHolder.view.getGlobalVisibleRect(rect);
            int id = messageViewHolder.view.getId();
            ObserverCollection observerCollection = messageViewHolder.observers;
            // getClass() only forces a NullPointerException here if the collection is null.
            observerCollection.getClass();
            ObserverIterator observerIterator = new ObserverIterator(observerCollection);
            while (observerIterator.hasNext()) {
                ChromeActivityRef chromeActivityRef = ((ActivityRefHolder) observerIterator.next()).activityRef;
                // The pending action runs for every observer, even one with no orchestrator, tab
                // or web contents.
                DeferredAction deferredAction = chromeActivityRef.pendingAction;
                if (deferredAction != null) {
                    deferredAction.run();
                }
                TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) chromeActivityRef.orchestratorSupplier.value;
                if (tabModelOrchestrator != null) {
                    Tab tab = tabModelOrchestrator.getCurrentTab();
                    if (tab != null) {
                        WebContents webContents = tab.getWebContents();
                        if (webContents != null) {
                            AccessibilityFlag accessibilityFlag = WebContentsAccessibilityImpl.K0;
                            WebContentsAccessibilityImpl webContentsAccessibilityImpl = (WebContentsAccessibilityImpl) webContents.K0(WebContentsAccessibilityImpl.class, AccessibilityFactoryHolder.SHARED);
                            if (webContentsAccessibilityImpl != null) {
                                // The rect goes into the z0 map keyed by the view id, and N is
                                // then called with -1 and true.
                                webContentsAccessibilityImpl.z0.put(id, rect);
                                webContentsAccessibilityImpl.N(-1, true);
                            }
                        }
                    }
                }
            }
        }
    }
}
