/*
 * Single-method callback that turns one value into a SuccessTask.
 */
package unnamed;

public interface ValueProvider5 {
    SuccessTask provide(Object val);
}
