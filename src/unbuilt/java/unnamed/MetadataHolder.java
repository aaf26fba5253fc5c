/*
 * Holds one public, mutable MetadataFetcher reference and has no behaviour of its own.
 */
package unnamed;

public final class MetadataHolder {

    public MetadataFetcher fetcher;
}
