/*
 * Filters a language list as the search text changes, keeping the entries whose display name
 * contains the query regardless of case. A query equal to the stored one is ignored; an empty or
 * null query restores the full list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.chromium.chrome.browser.language.settings.SelectLanguageFragment;

public final class LanguageSearchListener implements SearchTextListener {

    public SelectLanguageFragment fragment;

    @Override
    public final void onQueryTextChange(String query) {
        SelectLanguageFragment owner = this.fragment;
        if (TextUtils.equals(query, owner.Y0)) return;

        owner.Y0 = query;
        LanguageAdapter adapter = owner.a1;
        SelectLanguageFragment owner2 = adapter.fragment;
        ArrayList<SortableEntry> languages = owner2.b1;
        // The full list comes from the adapter's own fragment, which may differ from the
        // listener's.
        if (TextUtils.isEmpty(query)) {
            adapter.setItems(owner2.b1);
        } else {
            Locale locale = Locale.getDefault();
            // Only the query is trimmed; for example " Fr " becomes "fr" and matches both "French"
            // and "Afrikaans".
            String lowerCaseQuery = query.trim().toLowerCase(locale);
            ArrayList<SortableEntry> matched = new ArrayList<>();
            ArrayList<SortableEntry> allItems = owner2.b1;

            for (SortableEntry item : allItems) {
                if (item.displayName.toLowerCase(locale).contains(lowerCaseQuery)) {
                    matched.add(item);
                }
            }

            adapter.setItems(matched);
        }
    }
}
