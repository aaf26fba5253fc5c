/*
 * Implements Callback without adding or overriding any members.
 */
package unnamed;

public final class EmptyCallback2 implements Callback {
}
