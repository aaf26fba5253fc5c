/*
 * Stand-in for the extractor of the native engine's pak resources (not in this repository):
 * with no engine there is nothing to extract.
 */
package org.chromium.content.browser;

import android.content.Context;

public class ResourceExtractor {
    private static ResourceExtractor sInstance;

    public static ResourceExtractor get(Context context) {
        if (sInstance == null) sInstance = new ResourceExtractor();
        return sInstance;
    }

    public void startExtractingResources() {}
}
