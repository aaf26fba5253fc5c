package com.google.android.apps.chrome.utilities;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * URL helpers.
 */
public class URLUtilities {
    /** Schemes whose links can be saved as downloads. */
    public static final Set<String> DOWNLOADABLE_SCHEMES =
            new HashSet<String>(Arrays.asList("data", "filesystem", "http", "https"));

    private URLUtilities() {}
}
