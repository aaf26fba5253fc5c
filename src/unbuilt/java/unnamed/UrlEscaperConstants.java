/*
 * Builds six UrlPartEscaper instances from sets of characters left unescaped, but keeps a
 * reference only to the path escaper.
 */
package unnamed;

/**
 * @class UrlEscaperConstants
 * @brief Pre-configured escapers for URL components.
 */
public abstract class UrlEscaperConstants {
    public static final UrlPartEscaper URI_PATH_ESCAPER;

    static {
        new UrlPartEscaper("-_.*", false);
        new UrlPartEscaper("-._~!$'()*,;&=@:", false);
        // Differs from the escaper built next only in passing true for the flag.
        URI_PATH_ESCAPER = new UrlPartEscaper("-._~!$'()*,;@:/?", true);
        new UrlPartEscaper("-._~!$'()*,;@:/?", false);
        new UrlPartEscaper("-._~:/?#[]@!$&'()*+,;=%", false);
        new UrlPartEscaper("!()*-._~,/:", true);
    }
}
