package unnamed;

/**
 * Interface for logging messages.
 */
public interface Logger {
    p2 log(MutableMessage message);
}
