/*
 * Plain holder pairing a RouterFactory with a SecondaryResource.
 */
package unnamed;

public final class ResourcePair {
    public RouterFactory primary;
    public SecondaryResource secondary;
}
