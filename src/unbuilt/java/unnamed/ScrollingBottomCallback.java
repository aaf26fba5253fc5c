/*
 * Stores each callback result, unchanged, in the view's d0 field, so a later result replaces an
 * earlier one.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.bottom.ScrollingBottomViewResourceFrameLayout;

public final class ScrollingBottomCallback implements Callback {
    public ScrollingBottomViewResourceFrameLayout view;

    @Override
    public final void onResult(Object result) {
        this.view.d0 = result;
    }
}
