/*
 * Holds one shared GURL built from an empty string, for reuse.
 */
package unnamed;

import org.chromium.url.GURL;

public abstract class EmptyUrl {
   public static final GURL emptyUrl = new GURL("");
}
