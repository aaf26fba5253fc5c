/*
 * Provider whose get always returns Integer 0, autoboxed from the literal.
 */
package unnamed;

public final class ZeroIntProvider implements Provider4 {
    @Override
    public final Object get() {
        return 0;
    }
}
