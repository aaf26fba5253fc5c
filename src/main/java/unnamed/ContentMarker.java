package unnamed;

/** Options that an API does not require. */
public interface ContentMarker extends ActivityComponents {
}
