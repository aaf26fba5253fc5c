package unnamed;

/** The share sessions' cache type (only passed along here). */
public interface SessionCache {
}
