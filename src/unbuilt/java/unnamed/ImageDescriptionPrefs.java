package unnamed;

import J.N;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.content_public.browser.WebContents;

/** Modifies image description preferences. */
public final class ImageDescriptionPrefs {
    /**
     * Clears the just-once count, stores {@code dontAskAgain} and notifies native code for the
     * given {@link WebContents}.
     */
    public static void disableImageDescriptions(WebContents webContents, boolean dontAskAgain) {
        ChromeSharedPreferences.getInstance().d("Chrome.ImageDescriptions.JustOnceCount");
        ChromeSharedPreferences.getInstance().k("Chrome.ImageDescriptions.DontAskAgain", dontAskAgain);
        N.VO(23, webContents);
    }
}
