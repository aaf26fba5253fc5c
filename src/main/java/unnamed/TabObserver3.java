/*
 * Observer interface for tab lifecycle, navigation, input, and activity or UI state events. Every
 * method has a default body, so implementers override only the callbacks they care about. All
 * defaults are empty except onTabWindowChanged, which unregisters the observer from a tab that has
 * lost its window. The interface holds no state; any state lives in the implementing class.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public interface TabObserver3 {

    /**
     * Callbacks typed on TabImpl can only be reached with the concrete tab class, while those
     * typed on Tab accept any tab, so an override must match the exact parameter type to take
     * effect.
     */
    default void onTabLoadingChanged(TabImpl tab, boolean loading) {}

    default void onTabCrashed(Tab tab) {}

    default void onTabDestroyed(Tab tab) {}

    default void onTabDetached(Tab tab) {}

    default void onTabClosingChanged(TabImpl tab, boolean closing) {}

    default void onTabsVisibilityChanged(boolean visible) {}

    default void onTabHidden(TabImpl tab) {}

    default void onTabPaused(TabImpl tab) {}

    default void onTabFocused(Tab tab) {}

    default void onTabUserGesture(Tab tab, boolean gestureType) {}

    default void onTabMoved(Tab tab) {}

    default void onTabSelected(Tab tab) {}

    /**
     * When window is null the observer removes itself from that tab and stops getting its events.
     * An override that does not call this default keeps the registration after the window is gone;
     * a non-null window changes nothing.
     */
    default void onTabWindowChanged(TabImpl tab, WindowAndroid window) {
        if (window == null) {
            tab.removeObserver(this);
        }
    }

    default void onTabsRestored() {}

    default void onBackgroundChanged() {}

    default void onRenderCompleted() {}

    default void onDeviceModeChanged(boolean deviceMode) {}

    default void onResume() {}

    default void onPause() {}

    default void onTabTitleChanged(String title) {}

    default void onTabModelChanged(TabStateList tabStateList, int i) {}

    default void onActivityStateChanged(boolean active) {}

    default void onTabShown(TabImpl tab) {}

    default void onTabClosed(TabImpl tab) {}

    default void onTabRemoved(TabImpl tab) {}

    default void onTabFaviconChanged(Tab tab, Bitmap favicon, GURL url) {}

    default void onTabGestureEvent(GestureEvent gesture) {}

    default void onTabTouchEvent(TouchEvent touch) {}

    default void onContentChanged() {}

    default void onTabStripChanged(TabImpl tab, int offset) {}

    /**
     * Receives the tab, the load parameters and the navigation event together; the default ignores
     * all three.
     */
    default void onTabLoadStarted(TabImpl tab, LoadUrlParams params, NavigationEvent2 event) {}

    default void onTabInteractable(TabImpl tab) {}

    default void onTabUrlChanged(Tab tab, GURL oldUrl) {}

    default void onTabUrlUpdated(TabImpl tab, GURL oldUrl) {}

    default void onNavigationStarted(Tab tab, NavigationHandle navigationHandle) {}

    default void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {}

    default void onTabStateUpdated(TabImpl tab) {}

    default void onTabFullscreenChanged(TabImpl tab, boolean fullscreen) {}

    default void onTabRedirected(Tab tab, GURL oldUrl) {}

    default void onTabZoomChanged(TabImpl tab, float zoom) {}

    default void onTabThemeColorChanged(TabImpl tab, int color) {}

    /**
     * Gets the new and the previous scroll offsets on both axes plus an event value, so an
     * override can compute the deltas itself.
     */
    default void onTabScrolled(TabImpl tab, int scrollX, int scrollY, int oldScrollX, int oldScrollY, int event) {}

    default void onTabReady(TabImpl tab) {}

    default void onSystemUiChanged(int systemUiVisibility) {}

    default void onTabsCleared() {}

    default void onStartup() {}

    default void onUiReady() {}

    default void onTabAudibleChanged(Tab tab, boolean audible) {}

    default void onTabForegrounded(TabImpl tab) {}

    default void onTabProgressChanged(TabImpl tab, int progress) {}

    default void onTabIndexChanged(TabImpl tab, int offset) {}

    default void onTabOffsetChanged(TabImpl tab, int offset) {}

    default void onTabChanged(Tab tab) {}

    default void onTabNavigationCommitted(Tab tab) {}

    default void onTabPinnedChanged(Tab tab) {}
}
