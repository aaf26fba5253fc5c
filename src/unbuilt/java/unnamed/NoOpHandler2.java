/*
 * Implements NoOpInterface with no members or behavior of its own.
 */
package unnamed;

public final class NoOpHandler2 implements NoOpInterface {}
