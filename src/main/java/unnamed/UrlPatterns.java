package unnamed;

import java.util.regex.Pattern;

import org.chromium.url.GURL;

/** Which URLs the app hands to other apps: those of the web schemes. */
public abstract class UrlPatterns {
    public static final Pattern schemePattern = Pattern.compile("https?");

    public static boolean isSupported(String scheme) {
        return schemePattern.matcher(scheme).matches();
    }

    public static boolean matches(GURL url) {
        return isSupported(url.j());
    }
}
