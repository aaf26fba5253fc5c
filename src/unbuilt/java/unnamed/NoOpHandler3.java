/*
 * Implements MessageHandler with no members of its own, relying only on what the interface
 * provides.
 */
package unnamed;

public final class NoOpHandler3 implements MessageHandler {
}
