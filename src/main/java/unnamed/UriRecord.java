/*
 * A plain mutable holder that keeps a URI together with its MIME type, a completion flag, a retry
 * count and an offset range; it has no behaviour.
 */
package unnamed;

import android.net.Uri;

public final class UriRecord {
    public Uri uri;
    public String mimeType;
    public boolean complete;
    public int retryCount;
    public int startOffset;
    public int endOffset;
}
