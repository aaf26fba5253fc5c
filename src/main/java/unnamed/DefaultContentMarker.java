/*
 * A final ContentMarker implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class DefaultContentMarker implements ContentMarker {
}
