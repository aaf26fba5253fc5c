/*
 * Builds two read-only sets of package names once, at class load. The first holds four names, and
 * the second holds the same four plus one more.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class ChromePackages {
    public static final Set CHROME_AND_CHROMIUM_PACKAGES;
    public static final Set CHROME_PACKAGES;

    static  {
        Object[] names = {"org.chromium.chrome", "com.chrome.canary", "com.chrome.beta", "com.chrome.dev"};
        HashSet hashSet = new HashSet(4);
        boolean unique = true;
        // Each name is null-checked and then added. A duplicate is passed to Errors.report and
        // stops the loop.
        for(Object name : names) {
            Objects.requireNonNull(name);
            if(!hashSet.add(name)) {
                Errors.report("duplicate element: ", name);
                unique = false;
                break;
            }
        }
        // Both sets stay null only when a duplicate was found. The second set is a copy of the
        // first, so adding the fifth name leaves the first at four entries.
        if(unique) {
            CHROME_PACKAGES = Collections.unmodifiableSet(hashSet);
            HashSet allPackages = new HashSet(CHROME_PACKAGES);
            allPackages.add("com.android.chrome");
            CHROME_AND_CHROMIUM_PACKAGES = Collections.unmodifiableSet(allPackages);
        }
        else {
            CHROME_PACKAGES = null;
            CHROME_AND_CHROMIUM_PACKAGES = null;
        }
    }
}
