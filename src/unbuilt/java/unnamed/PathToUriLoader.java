/*
 * Adapts String models to a Uri-based delegate. load converts the string to a Uri and forwards it
 * only if the delegate accepts that Uri. A null or empty string, or a rejected Uri, yields null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public final class PathToUriLoader implements ResourceLoader2 {
    public final ResourceLoader2 delegate;

    public PathToUriLoader(ResourceLoader2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(Object model) {
        String str = (String) model;
        return true;
    }

    @Override
    public final MultiSelectBundle load(Object model, int width, int height, LoadOptions options) {
        Uri uri = null;
        String uriString = (String) model;
        if (!TextUtils.isEmpty(uriString)) {
            // A leading slash marks a file path, e.g. "/a/b.png" becomes a file Uri. Text that
            // parses without a scheme is also treated as a file path.
            if (uriString.charAt(0) == '/') {
                uri = Uri.fromFile(new File(uriString));
            } else {
                uri = Uri.parse(uriString);
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(uriString));
                }
            }
        }
        if (uri == null || !this.delegate.matches(uri)) {
            return null;
        }
        return this.delegate.load(uri, width, height, options);
    }
}
