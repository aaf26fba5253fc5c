/*
 * Each create call returns a new ComposeConstants2 built with 3.
 */
package unnamed;

public final class ComposeConstantsSupplier implements Supplier2 {
    @Override
    public final Object create() {
        return new ComposeConstants2(3);
    }
}
