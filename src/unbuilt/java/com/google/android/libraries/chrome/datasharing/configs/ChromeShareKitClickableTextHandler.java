/*
 * Implements BaseMarker2 and holds only a public groupId string.
 */
package com.google.android.libraries.chrome.datasharing.configs;

import unnamed.BaseMarker2;

public final class ChromeShareKitClickableTextHandler implements BaseMarker2 {
    public String groupId;
}
