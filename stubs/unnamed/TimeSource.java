package unnamed;

/** Stand-in for the sharing back end's TimeSource type (only passed along here). */
public interface TimeSource {
}
