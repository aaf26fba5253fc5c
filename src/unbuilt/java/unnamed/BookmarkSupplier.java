/*
 * Returns one of five values chosen by the type byte fixed at construction, each taken from the
 * mutable source field. Source must hold the matching type before get is called, or the cast
 * fails.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.chrome.browser.app.bookmarks.BookmarkActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;

public final class BookmarkSupplier implements Supplier {
    public final byte type;
    public Object source;

    public BookmarkSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // Types 1 and 2 return the source cast unchanged; any type outside 0 to 3 falls to the
        // default branch.
        switch (this.type) {
            case 0:
                BookmarkModel create = BookmarkModel.z((Profile) this.source);
                return create;
            case 1:
                return (SuppliedComponent) this.source;
            case 2:
                return (ViewGroup) this.source;
            case 3:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) this.source;
                ThemeColorProvider rc = (ThemeColorProvider) bookmarkActivity.getThemeColorProviderSupplier().value;
                // Boxes 0 when the activity's theme color provider supplier holds no value.
                return Integer.valueOf(rc == null ? 0 : rc.getColor());
            default:
                return (TipsDelegate) this.source;
        }
    }
}
