/*
 * Single-method contract for an object that reports whether it is currently active.
 */
package unnamed;

public interface ActiveStateProvider {
    boolean isActive();
}
