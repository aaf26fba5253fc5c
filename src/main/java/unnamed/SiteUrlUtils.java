package unnamed;

import java.util.Arrays;
import java.util.HashSet;

import org.chromium.url.GURL;

public final class SiteUrlUtils {
    public GURL url;
    public HashSet pathSet;
    public String scheme;
    public String host;
    public String port;
    public String path;
    public String query;
    public static final HashSet IGNORED_SUBDOMAINS = new HashSet(Arrays.asList("www", "m", "mobile", "touch"));

    /**
     * Ensures a leading and trailing slash: "a/b" becomes "/a/b/", and "/a/b/" is returned as is.
     */
    public static String normalizePath(String str) {
        boolean startsWith = str.startsWith("/");
        boolean endsWith = str.endsWith("/");
        if (!startsWith || !endsWith) {
            StringBuilder sb = new StringBuilder();
            if (!startsWith) {
                sb.append('/');
            }
            sb.append(str);
            // Empty input gets only the leading slash, so "" becomes "/" rather than "//".
            if (!endsWith && !str.isEmpty()) {
                sb.append('/');
            }
            str = sb.toString();
        }
        return str;
    }

    public static String stripSubdomains(String str) {
        str = str.toLowerCase();
        int i;
        int i2 = 0;
        // Skip leading labels that are in IGNORED_SUBDOMAINS.
        for (; (i = str.indexOf(".", i2)) >= 0 && IGNORED_SUBDOMAINS.contains(str.substring(i2, i)); i2 = i + 1) {
        }
        return str.substring(i2).toString();
    }
}
