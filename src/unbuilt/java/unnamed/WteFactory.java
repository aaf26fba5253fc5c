/*
 * A supplier that returns a new ComposeConstants2 built with argument 2 on every call.
 */
package unnamed;

public final class WteFactory implements Supplier2 {
    @Override
    public final Object create() {
        return new ComposeConstants2(2);
    }
}
