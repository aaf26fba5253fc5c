/*
 * Groups a bottom controller with its scrolling bottom view layout and has no behavior of its own.
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.ScrollingBottomViewResourceFrameLayout;

public final class BottomToolbarHolder {
    public BottomController controller;
    public ScrollingBottomViewResourceFrameLayout scrollingLayout;
}
