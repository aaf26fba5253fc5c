/*
 * Mutable holder whose only content is one CoBrowseViewFactory reference.
 */
package unnamed;

import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseViewFactory;

public final class CoBrowseHolder {
    public CoBrowseViewFactory factory;
}
