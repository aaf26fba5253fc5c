/*
 * Either searches settings or highlights one preference, depending on mode. A search normalizes
 * the query and scores each enabled index entry by where it matches. It then clears the search
 * state and shows one of two things: a no-results status, or a results fragment in which entries
 * sharing a c0 key sit together.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class SettingsSearchRunnable implements Runnable {
    public final byte mode;
    public Object receiver;
    public Object source;
    public Object query;

    /**
     * A mode of zero highlights a preference; any other mode runs a search. Before run, receiver,
     * source and query must be set to the types that branch casts them to.
     */
    public SettingsSearchRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            SettingsFragment settingsFragment = (SettingsFragment) receiver;
            ConfigHolder15 holder = (ConfigHolder15) source;
            String query = (String) this.query;
            PreferenceRegistry registry = SettingsFragment.loadRegistry(settingsFragment.context, settingsFragment.registrySource);

            String processedQuery = PreferenceRegistry.normalizeQuery(query);
            SettingsIndexList resultList = new SettingsIndexList();
            resultList.entries = new ArrayList<>();
            // An empty normalized query skips matching, so the empty list leads to the no-results
            // status.
            if (!TextUtils.isEmpty(processedQuery)) {
                for (SettingsIndexData$Entry entry :
                        (Collection<SettingsIndexData$Entry>) registry.entriesByKey.values()) {
                    // Entries whose f0 is false never appear in the results.
                    if (!entry.f0) continue;

                    String value = entry.g0;
                    if (value != null && value.contains(processedQuery)) {
                        // Each entry is inserted at most once, at its best tier. A g0 match scores
                        // 5, or 10 (5 << 1) when it matches exactly; an h0 match scores 3; any
                        // keyword match scores 2.
                        resultList.insertSorted(
                                entry,
                                5
                                        << (TextUtils.equals(value, processedQuery) ? 1 : 0));
                        continue;
                    }

                    value = entry.h0;
                    if (value != null && value.contains(processedQuery)) {
                        resultList.insertSorted(entry, 3);
                        continue;
                    }

                    String[] keywords = entry.Z;
                    if (keywords != null) {
                        for (String keyword : keywords) {
                            if (keyword != null && keyword.contains(processedQuery)) {
                                resultList.insertSorted(entry, 2);
                                break;
                            }
                        }
                    }
                }
            }

            SettingsFragment settings = holder.config;
            // The search state is cleared on source's config before either outcome is shown.
            settings.searchFragment = null;
            settings.searching = false;

            ArrayList<SettingsIndexData$Entry> results = new ArrayList<>();
            for (Object item : resultList.entries) {
                results.add((SettingsIndexData$Entry) ((Map.Entry) item).getValue());
            }

            boolean empty = results.isEmpty();
            settings.hasResults = !empty;
            // When nothing matched, a status with a deferred action of kind 6 is shown and no
            // fragment is built.
            if (empty) {
                DeferredSettingsAction action =
                        new DeferredSettingsAction((byte) 6);
                action.target = settings;
                settings.showStatus(2131298319, false, action);
                return;
            }
            SearchResultsPreferenceFragment fragment =
                    new SearchResultsPreferenceFragment();
            // Entries sharing the same c0 key are kept next to each other.
            Map<String, Integer> indexMap = new HashMap<>();
            ArrayList<SettingsIndexData$Entry> list =
                    new ArrayList<>();
            // idx equals list.size() before each add, because every pass adds exactly one entry.
            int idx = 0;
            for (Object item : resultList.entries) {
                SettingsIndexData$Entry entry = (SettingsIndexData$Entry) ((Map.Entry) item).getValue();
                String pref = entry.c0;
                // Example with c0 keys a, b, a. A1 maps a to 0 and B1 maps b to 1, giving [A1,
                // B1]. A2 finds 0 and is inserted at 1, giving [A1, A2, B1], and then the shift
                // sets a to 1 and b to 2.
                int existing = indexMap.getOrDefault(pref, -1);
                if (existing < 0) {
                    indexMap.put(pref, idx);
                    list.add(entry);
                } else {
                    if (existing == list.size() - 1) {
                        list.add(entry);
                    } else {
                        list.add(existing + 1, entry);
                    }
                    Map<String, Integer> adjusted = new HashMap<>();
                    for (String key : indexMap.keySet()) {
                        int val = indexMap.get(key);
                        // Every index at or after existing moves up by one. That includes the
                        // matched key, which then points at its group's newest entry, so the next
                        // match lands after it.
                        if (existing <= val) val++;
                        adjusted.put(key, val);
                    }
                    indexMap = adjusted;
                }
                idx++;
            }
            fragment.k1 = list;

            ConfigHolder15 cfg = new ConfigHolder15();
            cfg.config = settings;
            fragment.l1 = cfg;

            BundleHolder bundle = settings.getFragmentHost();
            FragmentTransaction2 ft = new FragmentTransaction2(bundle);
            ft.replaceFragment(2130774722, fragment, "search_result_fragment");
            ft.reorderingAllowed = true;
            ft.commitTransaction();
        } else {
            // Highlights the preference using the entry's V, a0 and b0 fields.
            SearchIndexAttachment attachment = (SearchIndexAttachment) receiver;
            HighlightPreference preference = (HighlightPreference) source;
            SettingsIndexData$Entry entry = (SettingsIndexData$Entry) query;
            attachment.host.highlighter.highlight(preference, entry.V, entry.a0, entry.b0);
        }
    }
}
