package com.google.android.apps.chrome.infobar;

/**
 * The info bar that tells of sync after a first run that signed in. The sync part gives it its
 * text and link.
 */
public class SyncPromoInfoBar extends MessageInfoBar {
    public SyncPromoInfoBar() {
        super("", BackgroundType.INFO);
    }
}
