/*
 * Stand-in for the engine's fullscreen (video) view (not in this repository): pages never go
 * fullscreen here, so there is no fullscreen view.
 */
package org.chromium.content.browser;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ChromeFullscreenView {
    public static ChromeFullscreenView getFullscreenView() {
        return null;
    }

    public static void registerChromeActivity(Activity activity, FrameLayout content,
            ViewGroup controlContainer, ViewGroup contentContainer) {}
}
