/*
 * getRouter creates a router handle for the application context. equalsIfNotEmpty is true only
 * when both strings are non-null, non-empty and equal, so two empty strings compare false.
 */
package unnamed;

import org.chromium.chrome.browser.media.router.ChromeMediaRouterClient;

public abstract class MediaRouterUtils {
    public static MediaRouterHandle getRouter() {
        ChromeMediaRouterClient.a.getClass();
        return MediaRouterHandle.create(AppContextHolder.context);
    }

    public static final boolean equalsIfNotEmpty(String first, String second) {
        return first != null && !first.isEmpty() && second != null && !second.isEmpty() && first.equals(second);
    }
}
