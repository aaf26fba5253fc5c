/*
 * Pairs a Context with a Uri; close does nothing, so try-with-resources releases nothing here.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextUriHolder implements AutoCloseable {
    public Context context;
    public Uri uri;

    @Override
    public final void close() {
    }
}
