package unnamed;

/** The share session's clock type (only passed along here). */
public interface TimeSource {
}
