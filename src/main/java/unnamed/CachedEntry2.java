/*
 * Plain serializable record that groups a timestamp with a title string and a URL string.
 */
package unnamed;

import java.io.Serializable;

public final class CachedEntry2 implements Serializable {
    public long timestamp;
    public String title;
    public String url;

}
