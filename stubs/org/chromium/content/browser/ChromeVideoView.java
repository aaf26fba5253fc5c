/*
 * Stand-in for the engine's video view (not in this repository): keeps the media player error
 * texts it is given; the stand-in plays no media.
 */
package org.chromium.content.browser;

public class ChromeVideoView {
    static String[] sErrorTexts;

    public static void registerMediaPlayerErrorText(String invalidProgressivePlayback,
            String unknown, String button, String title) {
        sErrorTexts = new String[] {invalidProgressivePlayback, unknown, button, title};
    }
}
