package unnamed;

/**
 * A callback that accepts two arguments.
 */
public interface PairCallback {
    void accept(Object first, Object second);
}
