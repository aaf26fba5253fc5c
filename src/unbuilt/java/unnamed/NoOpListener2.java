/*
 * Empty ListenerBase implementation with no behaviour of its own.
 */
package unnamed;

public final class NoOpListener2 implements ListenerBase
{
    public NoOpListener2() {
    }
}
