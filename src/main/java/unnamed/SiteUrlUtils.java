/*
 * Normalises URL pieces for comparison. normalizePath makes a path start and end with a slash, and
 * stripSubdomains lowercases a host and drops any leading www, m, mobile or touch labels. The
 * instance fields hold a parsed URL's parts.
 */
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
     * For example, "a/b" becomes "/a/b/" and "/a/" is returned unchanged. An empty path becomes
     * "/" because the trailing slash is skipped when the input is empty.
     */
    public static String normalizePath(String rawPath) {
        boolean startsWith = rawPath.startsWith("/");
        boolean endsWith = rawPath.endsWith("/");
        if (!startsWith || !endsWith) {
            StringBuilder sb = new StringBuilder();
            if (!startsWith) {
                sb.append('/');
            }
            sb.append(rawPath);
            if (!endsWith && !rawPath.isEmpty()) {
                sb.append('/');
            }
            rawPath = sb.toString();
        }
        return rawPath;
    }

    public static String stripSubdomains(String hostName) {
        hostName = hostName.toLowerCase();
        int dot;
        int labelStart = 0;
        // Skip leading labels that are in IGNORED_SUBDOMAINS.
        for (; (dot = hostName.indexOf(".", labelStart)) >= 0 && IGNORED_SUBDOMAINS.contains(hostName.substring(labelStart, dot)); labelStart = dot + 1) {
        }
        return hostName.substring(labelStart).toString();
    }
}
