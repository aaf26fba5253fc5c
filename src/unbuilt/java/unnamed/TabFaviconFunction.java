/*
 * Function mapping a Tab to TabFavicon.getBitmapWithFallback with false; non-Tab input fails the
 * cast.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;

public final class TabFaviconFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return TabFavicon.getBitmapWithFallback((Tab) obj, false);
    }
}
