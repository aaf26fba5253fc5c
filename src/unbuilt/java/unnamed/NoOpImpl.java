/*
 * Adds no members to InputHolder, so its behavior is only what the interface supplies by default.
 */
package unnamed;

public final class NoOpImpl implements InputHolder {}
