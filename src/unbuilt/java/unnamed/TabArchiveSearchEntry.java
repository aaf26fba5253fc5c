/*
 * Search indexer that rewrites the tab archive entries in a PreferenceRegistry. It removes the
 * description entry and replaces the time-delta entry with a copy whose summary comes from a
 * string resource with markup removed. Keys are built by SearchKeys.makeKey from this indexer's
 * prefix.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class TabArchiveSearchEntry extends BaseSearchIndexer
{
    public TabArchiveSearchEntry(final String s, final int n, final boolean b) {
        super(s, n, b);
    }
    
    @Override
    public final void updateEntries(final Context context, final PreferenceRegistry preferenceRegistry, final Profile profile) {
        final String prefix = this.prefix;
        preferenceRegistry.removeEntry(SearchKeys.makeKey(prefix, "tab_archive_settings_description"));
        final String key = SearchKeys.makeKey(prefix, "tab_archive_time_delta");
        // The result is dereferenced without a check, so the time-delta entry must already be
        // registered.
        final SettingsIndexData$Entry entry = preferenceRegistry.getEntry(key);
        final String entryKey = entry.U;
        final String parentKey = entry.V;
        final String title = entry.W;
        final String fragment = entry.c0;
        final String header = entry.Y;
        final String[] keywords = entry.Z;
        final String category = entry.a0;
        final int order = entry.b0;
        final Bundle extras = entry.e0;
        final String highlightKey = entry.d0;
        final boolean enabled = entry.f0;
        final String string = context.getString(2132018192);
        // Strip markup tags from the summary text.
        String summary;
        if (string != null) {
            // For example, "Archive after <b>7 days</b>" becomes "Archive after 7 days"; a null
            // string stays null.
            summary = string.replaceAll("<[^>]*>", "");
        }
        else {
            summary = null;
        }
        // The title and the new summary are normalized and stored next to their raw values in the
        // copy.
        final String normalizedTitle = PreferenceRegistry.normalize(title);
        final String normalizedSummary = PreferenceRegistry.normalize(summary);
        // A new entry is built rather than changing the fetched one: every read field is copied
        // across, the summary takes the stripped text, and two further fields take the normalized
        // title and summary.
        final SettingsIndexData$Entry settingsIndexData$Entry = new SettingsIndexData$Entry();
        settingsIndexData$Entry.U = entryKey;
        settingsIndexData$Entry.V = parentKey;
        settingsIndexData$Entry.W = title;
        settingsIndexData$Entry.c0 = fragment;
        settingsIndexData$Entry.X = summary;
        settingsIndexData$Entry.Y = header;
        settingsIndexData$Entry.Z = keywords;
        settingsIndexData$Entry.a0 = category;
        settingsIndexData$Entry.b0 = order;
        settingsIndexData$Entry.e0 = extras;
        settingsIndexData$Entry.d0 = highlightKey;
        settingsIndexData$Entry.f0 = enabled;
        settingsIndexData$Entry.g0 = normalizedTitle;
        settingsIndexData$Entry.h0 = normalizedSummary;
        preferenceRegistry.replaceEntry(key, settingsIndexData$Entry);
    }
}
