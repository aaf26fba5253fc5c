package unnamed;

/** The options a service's API client is made with; DEFAULT when it takes none. */
public interface ActivityComponents {
    DefaultContentMarker DEFAULT = new DefaultContentMarker();
}
