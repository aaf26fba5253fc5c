package org.chromium.url;

import android.net.Uri;

import java.util.Locale;

/**
 * A URL. The native canonicalizer is not built here, so the spec is kept as given; a URL with a
 * scheme is valid.
 */
public class GURL {
    /** The spec, valid or not. */
    public final String a;
    /** Whether the URL is valid. */
    public final boolean b;
    private final String mScheme;

    public GURL(String url) {
        this.a = url;
        String scheme = Uri.parse(url).getScheme();
        this.b = scheme != null;
        this.mScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : "";
    }

    /** The scheme, empty for an invalid URL. */
    public String j() {
        return mScheme;
    }

    /** The spec, empty for an invalid URL. */
    public String k() {
        return b ? a : "";
    }
}
