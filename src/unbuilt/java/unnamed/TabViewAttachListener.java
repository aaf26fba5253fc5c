/*
 * Reports a tab's view entering or leaving a window by setting tab.L and then calling tab.L0.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabViewAttachListener implements View.OnAttachStateChangeListener {
    public TabImpl tab;

    @Override
    public final void onViewAttachedToWindow(View view) {
        TabImpl tabImpl = this.tab;
        tabImpl.L = true;
        tabImpl.L0();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        TabImpl tabImpl = this.tab;

        NativePage nativePageForTab = tabImpl.g;

        // When the view detaching is the tab's own non-frozen native page view, a transition held
        // in m0 is cancelled and cleared; if there is none, the view's alpha is reset to 1.
        if(!(!tabImpl.isNativePage() || nativePageForTab == null ||
                nativePageForTab.isFrozen())) {
            if(nativePageForTab.getView() == view) {
                ViewTransition frozenNativePage = tabImpl.m0;

                if(frozenNativePage != null) {
                    frozenNativePage.cancel();
                    tabImpl.m0 = null;
                } else {
                    view.setAlpha(1f);
                }
            }
        }

        // This runs on every detach, whether or not the native page step applied.
        tabImpl.L = false;
        tabImpl.L0();
    }

}
