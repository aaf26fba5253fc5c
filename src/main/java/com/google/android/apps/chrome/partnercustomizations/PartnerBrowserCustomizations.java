package com.google.android.apps.chrome.partnercustomizations;

/**
 * What the device maker customizes. Without a partner customization provider nothing is.
 */
public class PartnerBrowserCustomizations {
    private static boolean sIncognitoDisabled;

    public static boolean isIncognitoDisabled() {
        return sIncognitoDisabled;
    }
}
