/*
 * Returns true only when AccessibilityState.i() is false, the delegate's UI mode is 2, selection
 * mode is off, the stored bookmark row sort order is 5 (a missing preference also reads as 5), and
 * no filters are set.
 */
package unnamed;

import org.chromium.ui.accessibility.AccessibilityState;

public final class BookmarkSortOrderChecker {
    public BookmarkPageState bookmarkDelegate;
    public BookmarkSelectionFilter bookmarkModel;
    public BookmarkPageState preferences;

    public final boolean isBookmarkSortDefault() {
        BookmarkPageState preferences = this.preferences;
        return !AccessibilityState.i()
                && this.bookmarkDelegate.getUiMode() == 2
                && !preferences.isInSelectionMode()
                && preferences.uiPrefs.prefsManager.readInt("Chrome.Bookmarks.BookmarkRowSortOrder", 5) == 5
                && preferences.filters.isEmpty();
    }
}
