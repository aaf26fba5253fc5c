/*
 * Accepts a string as a web URL only when it is non-empty, parses with an http or https scheme,
 * and has a host from which an origin can be built.
 */
package unnamed;

import java.util.Optional;

public abstract class UrlUtils {
    public static final ImmutableHashSet WEB_SCHEMES = ImmutableHashSet.of("http", "https");

    public static boolean isValidWebUrl(String url) {
        Optional origin;
        boolean isValid;
        if (url == null) {
            return false;
        }
        if (url.isEmpty()) {
            isValid = false;
        } else {
            try {
                ParsedUrl parsed = UrlParser.parse(url);
                String scheme = parsed.scheme;
                if (scheme == null || !WEB_SCHEMES.contains(scheme)) {
                    isValid = false;
                } else {
                    // An empty host, or getOrigin throwing IllegalStateException, leaves the
                    // Optional empty and so rejects the URL.
                    if (UriSchemeChecks.isEmpty(parsed.host)) {
                        origin = Optional.empty();
                    } else {
                        try {
                            origin = Optional.of(parsed.getOrigin().value);
                        } catch (IllegalStateException e) {
                            origin = Optional.empty();
                        }
                    }
                    isValid = origin.isPresent();
                }
            } catch (RuntimeException ignored) {
                isValid = false;
            }
        }
        return isValid;
    }
}
