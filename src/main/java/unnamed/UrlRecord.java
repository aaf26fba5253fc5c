/*
 * A plain mutable holder for a URL, an enabled flag and an index.
 */
package unnamed;

import org.chromium.url.GURL;

public final class UrlRecord {
    public boolean enabled;
    public GURL url;
    public int index;
}
