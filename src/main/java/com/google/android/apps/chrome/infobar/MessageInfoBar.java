package com.google.android.apps.chrome.infobar;

/**
 * An info bar that only shows a message.
 */
public class MessageInfoBar extends InfoBar {
    public MessageInfoBar(CharSequence title, BackgroundType backgroundType) {
        super(title, backgroundType);
    }

    public static MessageInfoBar createWarningInfoBar(String title) {
        return new MessageInfoBar(title, BackgroundType.WARNING);
    }
}
