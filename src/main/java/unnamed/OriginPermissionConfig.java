/*
 * Groups the fields a caller fills in, a title, two URLs, resource ids and three callbacks, with
 * no behavior of its own.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class OriginPermissionConfig {
    public Callback callback;
    public Consumer onAccept;
    public Consumer onReject;
    public String title;
    public GURL url;
    public GURL iconUrl;
    public int[] resourceIds;
}
