/*
 * Supplies the always-translate language list for settings. It reads language codes through N.OO
 * for the cached profile, keeps only the codes that LanguageListCache knows, and returns their
 * entries sorted by ErrorInfo.COMPARATOR.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

import org.chromium.chrome.browser.language.settings.AlwaysTranslateListFragment;
import org.chromium.chrome.browser.profiles.Profile;

public final class AlwaysTranslateSettings implements LanguageListDelegate {
    public final Profile profile;

    public AlwaysTranslateSettings(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final Class getFragmentClass() {
        return AlwaysTranslateListFragment.class;
    }

    @Override
    public final TreeSet getAlwaysTranslateLanguages() {
        LanguageListCache cache = LanguageListCache.getInstance(this.profile);
        LinkedHashMap linkedHashMap = cache.languagesByCode;
        // The codes are read for the cache's profile, not for this.profile.
        Profile profile = cache.profile;
        ArrayList codes = new ArrayList((List) N.OO(79, profile));
        TreeSet treeSet = new TreeSet(ErrorInfo.COMPARATOR);
        Iterator iterator = codes.iterator();
        while (iterator.hasNext()) {
            String code = (String) iterator.next();
            // Codes missing from the cache are dropped. Entries that the comparator ranks equal
            // are kept once, because TreeSet skips later equal elements.
            if (!linkedHashMap.containsKey(code)) continue;
            treeSet.add((ErrorInfo) linkedHashMap.get(code));
        }
        return treeSet;
    }
}
