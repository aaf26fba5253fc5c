/*
 * Callback that, on a true result, adds items to the target list or removes them from it, then
 * fulfils the promise; a false result rejects the promise. Added items have their image URLs
 * fetched. Removed items have their URL strings passed to N.VOO along with the fetcher's profile.
 */
package unnamed;

import J.N;

import android.net.Uri;

import java.util.List;

import org.chromium.base.Callback;

public final class TabUriUpdater implements Callback {
    public UriUpdateState owner;
    public Promise callback;
    public boolean add;
    public List items;
    public List target;

    @Override
    public final void onResult(final Object o) {
        NotificationImageFetcher f = owner.fetcher;
        // A null result throws when unboxed in the check below.
        Boolean result = (Boolean) o;

        if (result) {
            if (add) {
                target.addAll(items);
                List<Uri> uris = NotificationImageFetcher.buildImageUrls(items);
                ImageFetchCallback fetchCallback = new ImageFetchCallback();
                fetchCallback.fetcher = f;
                // The fetch is requested even when items is empty.
                f.fetchImages(uris, fetchCallback);
            } else {
                target.removeAll(items);
                List<Uri> uris = NotificationImageFetcher.buildImageUrls(items);
                // An empty URL list skips the N.VOO call.
                if (!uris.isEmpty()) {
                    String[] array = new String[uris.size()];
                    for (int i = 0; i < array.length; ++i) {
                        array[i] = uris.get(i).toString();
                    }
                    N.VOO(26, f.profile, array);
                }
            }
            // The promise is fulfilled only after the list change and the image work have been
            // started.
            callback.fulfill(null);
        } else {
            callback.reject(null);
        }
    }
}
