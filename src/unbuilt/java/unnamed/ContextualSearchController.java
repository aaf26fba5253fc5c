/*
 * Holds contextual search state for the current tab and drives the ContextualSearchManager. reset
 * clears selection and pending flags, and isSearchable gates a term on length, a URL match and the
 * selection popup controller. runSearch uses that check to either hand the term to the manager's
 * panel or call manager.e(5). Web contents are fetched anew through tabSupplier on each use, so a
 * missing tab yields null.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

public final class ContextualSearchController {
    public float anchorX;
    public boolean isActive;
    public boolean isResetting;
    public boolean isTracking;
    public long lastTimestamp;
    public ContextualSearchManager manager;
    public float dimAlpha;
    public byte state;
    public byte previousState;
    public boolean wasShown;
    public Pattern urlPattern;
    public String searchTerm;

    public FloatPair3 panelState;
    public Supplier tabSupplier;
    public boolean pendingShow;
    public boolean pendingHide;
    public boolean pendingClear;
    public float selectionScale;

    static {
        Pattern.compile("((http|https|file|ftp|ssh)://)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?");
    }

    public void reset() {
        // Guard against re-entry: a nested reset made while one is running returns at once.
        if (isResetting) return;
        isResetting = true;

        WebContents webContents = getWebContents();
        // The popup controller is looked up only when web contents exist; with no tab the h() call
        // is skipped but the fields below are still cleared.
        SelectionPopupControllerImpl controller = webContents != null
                ? ((SelectionPopupControllerImpl)
                        webContents.K0(SelectionPopupControllerImpl.class, PopupControllerFactory.DEFAULT))
                : null;
        if (controller != null) {
            controller.h();
        }

        state = 0;
        searchTerm = null;
        wasShown = false;
        pendingHide = false;
        pendingShow = false;
        pendingClear = false;
        // Cleared last so the guard covers every step of the reset.
        isResetting = false;
    }

    public WebContents getWebContents() {
        // tabSupplier must be set; a null tab yields null web contents.
        Tab tab = (Tab) tabSupplier.get();
        return tab != null ? tab.getWebContents() : null;
    }

    public void runSearch(int type, String searchTerm) {
        // Runs before the empty-term test, so searchTerm must be non-null because isSearchable
        // reads its length.
        boolean searchable = isSearchable(searchTerm);
        ContextualSearchManager manager = this.manager;
        float x = anchorX;
        SearchEventRecorder coordinator = manager.l0;
        // Nothing happens when manager.g() is true or the term is empty.
        if (!manager.g() && !searchTerm.isEmpty()) {
            // A term that fails isSearchable, or a manager with no m0 panel, goes to manager.e(5)
            // instead.
            if (searchable && manager.m0 != null) {
                SearchPanel searchPanel = manager.m0;
                searchPanel.anchorX = x;
                if (manager.f()) {
                    manager.m0.setSearchTerm(searchTerm);
                    manager.E0 = false;
                }
                // Only types 2 and 3 are recorded, as 2 and 15; other types record nothing.
                if (type == 2) {
                    coordinator.record(2);
                } else if (type == 3) {
                    coordinator.record(15);
                }
            } else {
                manager.e(5);
            }
        }
    }

    public boolean isSearchable(String query) {
        WebContents webContents = getWebContents();
        SelectionPopupControllerImpl controller = webContents != null
                ? (SelectionPopupControllerImpl) webContents.K0(
                        SelectionPopupControllerImpl.class, PopupControllerFactory.DEFAULT)
                : null;
        // Example: a 1001-character query fails the length test before the pattern runs; otherwise
        // urlPattern, which must be set, has to find a match anywhere in the query, and a present
        // controller must have m0 false.
        return query.length() <= 1000
                && urlPattern.matcher(query).find()
                && (controller == null || !controller.m0);
    }
}
