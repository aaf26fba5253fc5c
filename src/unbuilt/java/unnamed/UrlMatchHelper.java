/*
 * isMatchingUrl returns true only when gurl.b is true and UrlPatterns.matches accepts gurl.j(); in
 * every other case it returns false.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.chromium.url.GURL;

public final class UrlMatchHelper {
    public Supplier firstSupplier;
    public Supplier secondSupplier;

    public static boolean isMatchingUrl(GURL gurl) {
        if (gurl.b) {
            Pattern pattern = UrlPatterns.pattern;
            if (UrlPatterns.matches(gurl.j())) {
                return true;
            }
        }
        return false;
    }
}
