package unnamed;

/**
 * A callback that accepts two arguments.
 */
public interface PairCallback {
    void accept(Object obj1, Object obj2);
}
