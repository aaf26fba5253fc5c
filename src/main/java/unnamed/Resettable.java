/*
 * Contract for objects that can be reset, with an optional no-op hook.
 */
package unnamed;

public interface Resettable {
    void reset();

    default void onResetDefault() {
    }
}
