/*
 * Provider that returns a new EmptyHolder8 on each get call.
 */
package unnamed;

public final class RlUFactory implements Provider {
    @Override
    public final Object get() {
        return new EmptyHolder8();
    }
}
