/*
 * Tab observer that keeps a gesture listener and a navigation listener tied to the web contents of
 * the tab it tracks. attachToTab drops any earlier attachment, takes the tab's contents, creates
 * both listeners and registers the gesture listener with the contents' gesture manager.
 * detachFromWebContents unregisters the gesture listener, points the navigation listener at null
 * and clears all three references. Tab callbacks choose between the two: shown and onTabDestroyed2
 * attach, hidden re-attaches, and destroy, removal, a window change or a true loading flag detach.
 * Each attach and detach resets hasPendingTouch.
 */
package unnamed;

import android.util.LongSparseArray;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class TabGestureObserver extends TabObserverAdapter7 {

    public TabObserverHost parentObserver;
    public WebContents webContents;
    public ViewStateListener gestureListener;
    public NavigationCommitListener webContentsObserver;
    /**
     * Cleared on every attach and detach, and on an index change to 0.
     */
    public boolean hasPendingTouch;
        @Override
        public final void onDestroy() {
            detachFromWebContents();
        }

        @Override
        public final void onTabDestroyed2(Tab tab) {
            attachToTab(tab);
        }

        @Override
        public final void onTabHidden(Tab tab) {
            // Hiding rebinds to whatever contents the same tab holds now.
            detachFromWebContents();
            attachToTab(tab);
        }

        @Override
        public final void onTabIndexChanged(TabImpl tabImpl, int i) {
            if (i == 0) {
                this.hasPendingTouch = false;
            }
        }

        @Override
        public final void onTabLoadingChanged(TabImpl tabImpl, boolean z) {
            if (z) {
                detachFromWebContents();
            }
        }

        @Override
        public final void onTabRemoved(TabImpl tabImpl) {
            detachFromWebContents();
        }

        @Override
        public final void onTabShown(Tab tab) {
            attachToTab(tab);
        }

        @Override
        public final void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
            detachFromWebContents();
            // Detaches before passing the window change on to the interface's default handling.
            TabObserver3.super.onTabWindowChanged(tabImpl, windowAndroid);
        }

        public final void detachFromWebContents() {
            GestureListenerManagerImpl gestureListenerManager;
            this.hasPendingTouch = false;
            WebContents webContents = this.webContents;
            if (webContents != null) {
                LongSparseArray userDataMap = GestureListenerManagerImpl.h0;
                // K0 fetches the gesture manager kept on the contents, with a factory argument; a
                // null result skips unregistering.
                gestureListenerManager = (GestureListenerManagerImpl) webContents.K0(GestureListenerManagerImpl.class,
                        GestureListenerManagerFactory.INSTANCE);
                if (gestureListenerManager != null) {
                    ViewStateListener viewStateListener = this.gestureListener;
                    if (viewStateListener != null) {
                        gestureListenerManager.i(viewStateListener);
                    }
                }
                WebContentsObserverBase webContentsObserverBase = this.webContentsObserver;
                if (webContentsObserverBase != null) {
                    // The navigation listener is handed null so it stops following the old
                    // contents.
                    webContentsObserverBase.observe(null);
                }
            }
            // References are cleared even when there were no contents, so a later attach starts
            // from empty fields.
            this.webContents = null;
            this.gestureListener = null;
            this.webContentsObserver = null;
        }

        public final void attachToTab(Tab tab) {
            GestureListenerManagerImpl gestureListenerManager;
            this.hasPendingTouch = false;
            // Any existing attachment is removed first, so the listeners never stay on two
            // contents at once.
            if (this.webContents != null) {
                detachFromWebContents();
            }
            // Both listeners are created even when the tab has no contents; only the gesture
            // registration is skipped then.
            final WebContents webContents = this.webContents = tab.getWebContents();
            final ViewStateListener viewStateListener = new ViewStateListener();
            viewStateListener.owner = this;
            this.gestureListener = viewStateListener;
            this.webContentsObserver = new NavigationCommitListener(this, webContents);
            final WebContents currentContents = this.webContents;
            if (currentContents != null) {
                LongSparseArray userDataMap = GestureListenerManagerImpl.h0;
                gestureListenerManager = (GestureListenerManagerImpl) currentContents.K0(GestureListenerManagerImpl.class,
                        GestureListenerManagerFactory.INSTANCE);
            }
            else {
                gestureListenerManager = null;
            }
            if (gestureListenerManager != null) {
                final ViewStateListener viewStateListener2 = this.gestureListener;
                // The listener is added with 0 only when the manager's V.b returns false for it.
                if (!gestureListenerManager.V.b(viewStateListener2)) {
                    gestureListenerManager.b(this.gestureListener, 0);
                }
            }
        }
}
