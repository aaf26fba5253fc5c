/*
 * Helpers for tab item lists and URLs: counting selected entries against a limit, asking the
 * template URL service about an entry's URL, and filtering URLs by length and scheme.
 */
package unnamed;

import J.N;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.url.GURL;

public abstract class UrlUtils2 {
    public static final HashSet SUPPORTED_SCHEMES =
            new HashSet<>(Arrays.asList("chrome", "chrome-native", "ftp", "http", "https", "file"));

    public static boolean isBelowActionLimit(List list) {
        Iterator it = list.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (((TabItemEntry) it.next()).data.isSelected()) {
                count++;
            }
        }
        // True only when fewer than eight entries are selected. An empty list gives true, seven
        // gives true and eight gives false.
        return count < 8;
    }

    public static boolean isDefaultSearchEngineUrl(Profile profile, TabItemEntry entry) {
        TemplateUrlService templateUrlService = TemplateUrlServiceHelper.getTemplateUrlService(profile);
        // Without a template URL service the entry is never reported as a match.
        if (templateUrlService == null) {
            return false;
        }
        GURL gurl = entry.data.url;
        return N.ZJO(44, templateUrlService.c, gurl);
    }

    public static boolean isValidNavigableUrl(GURL gurl) {
        // The URL passes only when GURL.m returns false, the string from k() has at most 2083
        // characters, and j() is one of SUPPORTED_SCHEMES.
        return !GURL.m(gurl)
                && gurl.k().length() <= 2083
                && SUPPORTED_SCHEMES.contains(gurl.j());
    }
}
