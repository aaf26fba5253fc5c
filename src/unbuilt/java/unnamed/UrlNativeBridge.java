/*
 * Static helpers that pass URLs, origins and strings to native calls on N, each call with a fixed
 * first argument.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.url.GURL;
import org.chromium.url.Origin;

public abstract class UrlNativeBridge {
    public static GURL gurlFromString(final String string) {
        // Null or empty text returns the shared empty GURL without any native call.
        if (TextUtils.isEmpty(string)) {
            return EmptyUrl.emptyUrl;
        }
        GURL.c();
        return (GURL) N.OO(94, string);
    }

    public static String originToString(final Origin origin, final int n) {
        // A null origin returns an empty string without a native call, and the GURL helper below
        // does the same for a null GURL.
        if (origin == null) {
            return "";
        }
        return (String) N.OIO(2, n, origin);
    }

    public static String nativeStringFromString(final int n, final String s) {
        return (String) N.OIO(3, n, s);
    }

    public static String nativeGurlToString(final int n, final GURL gurl) {
        if (gurl == null) {
            return "";
        }
        return (String) N.OIO(4, n, gurl);
    }
}
