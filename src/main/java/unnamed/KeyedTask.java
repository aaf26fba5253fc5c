/*
 * Pairs a fixed integer key with a compute step that subclasses supply.
 */
package unnamed;

public abstract class KeyedTask {
    public final int key;

    public KeyedTask(int key) {
        this.key = key;
    }

    public abstract Object compute();
}
