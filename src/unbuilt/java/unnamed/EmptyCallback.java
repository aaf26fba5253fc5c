/*
 * Stateless implementation of ElementKey with no members of its own.
 */
package unnamed;

public final class EmptyCallback implements ElementKey {}
