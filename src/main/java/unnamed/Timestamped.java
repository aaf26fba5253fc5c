package unnamed;

/**
 * @class Timestamped
 * @brief A flag paired with a timestamp.
 */
public final class Timestamped {
    /**
     * Both fields are public and mutable, and nothing keeps them in step.
     */
    public long timestamp;
    public boolean flag;
}
