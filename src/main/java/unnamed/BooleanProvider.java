/*
 * Declares a single-method contract that reports whether something is currently active.
 */
package unnamed;

public interface BooleanProvider {
    boolean isActive();
}
