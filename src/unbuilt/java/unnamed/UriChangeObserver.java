/*
 * A ContentObserver that forwards every change notification to its callback's onContentChanged and
 * ignores the selfChange flag. The handler given to the constructor is where ContentObserver
 * delivers onChange. The resolver and URI are only stored here.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final ChangeCallback callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(ChangeCallback callback, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.callback = callback;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        callback.onContentChanged();
    }
}
