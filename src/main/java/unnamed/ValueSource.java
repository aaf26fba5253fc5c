/*
 * Abstract base whose subclasses supply a value through get().
 */
package unnamed;

public abstract class ValueSource {
    public abstract Object get();
}
