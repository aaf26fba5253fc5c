package unnamed;

/** Stand-in for the sharing back end's SessionCache type (only passed along here). */
public interface SessionCache {
}
