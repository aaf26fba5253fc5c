// Stands in for the renderer's full-screen video view (native media player): plays through the
// platform's VideoView.
package org.chromium.content.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ChromeVideoView extends VideoView {
    public ChromeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The texts of the error dialog; the platform's VideoView shows its own, so none are kept. */
    public static void registerMediaPlayerErrorText(String invalidProgressivePlayback,
            String unknown, String button, String title) {}
}
