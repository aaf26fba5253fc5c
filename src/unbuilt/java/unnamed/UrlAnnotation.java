/*
 * Wraps a URL string as a text annotation; equality, hashing and the string form all come from url
 * alone.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public String url;

    @Override
    public final boolean equals(Object other) {
        // url must be non-null, since equals and hashCode call methods on it.
        return this == other
            || (other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) other).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}
