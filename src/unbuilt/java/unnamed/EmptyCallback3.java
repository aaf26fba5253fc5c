/*
 * A stateless no-op callback, shared through its single INSTANCE.
 */
package unnamed;

public final class EmptyCallback3 implements CallbackNoOp {
    public static final EmptyCallback3 INSTANCE = new EmptyCallback3();
}
