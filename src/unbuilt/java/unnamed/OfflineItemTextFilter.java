/*
 * Filter holding a text query; matches returns false for every item when the query is null or
 * empty, and otherwise checks the item's URL string and its V text against the query.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.url.GURL;

public final class OfflineItemTextFilter extends OfflineItemFilter {

    public String query;

    /** Returns true if a query is set and neither the item's URL nor {@code item.V} contains it. */
    @Override
    public final boolean matches(OfflineItem item) {
        if (TextUtils.isEmpty(this.query)) {
            return false;
        }
        final GURL n0 = item.n0;
        final String stringFromString = UrlNativeBridge.nativeStringFromString(1, (n0 == null) ? null : n0.k());
        // Only the item text is lowercased, using the default locale; the query is compared
        // exactly as stored.
        return !((!TextUtils.isEmpty(stringFromString) && stringFromString.toLowerCase(Locale.getDefault()).contains(this.query)) || !(TextUtils.isEmpty(item.V) || !item.V.toLowerCase(Locale.getDefault()).contains(this.query)));
    }

    public OfflineItemTextFilter(final ObserverSet2 observerSet2) {
        super(observerSet2);
    }
}
