/*
 * Function that builds a fresh ConfigurationContentLoader for the stored resolver, uri and
 * callback on each call. Each loader starts with no cached value, is marked dirty, and has its own
 * lock and an empty listener list, so no state is shared between calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.function.Function;

public final class ContentUriFunction implements Function {
    public ContentResolver resolver;
    public Uri uri;
    public Runnable callback;

    @Override
    public final Object apply(Object x) {
        ContentResolver resolver = this.resolver;
        Uri uri = this.uri;
        Runnable callback = this.callback;
        // The argument is only type-checked; the loader watches this function's uri.
        Uri requestedUri = (Uri)x;
        ConfigurationContentLoader loader = new ConfigurationContentLoader();
        loader.cachedValue = null;
        loader.dirty = true;
        loader.lock = new Object();
        loader.listeners = new ArrayList<>();
        loader.resolver = resolver;
        loader.uri = uri;
        loader.callback = callback;
        return loader;
    }
}
