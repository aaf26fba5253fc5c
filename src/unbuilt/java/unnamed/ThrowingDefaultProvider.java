/*
 * Supplier2 whose get always fails through ComposeAssert.fail and never returns normally.
 */
package unnamed;

public final class ThrowingDefaultProvider implements Supplier2 {
    @Override
    public final Object get() {
        ComposeAssert.fail("Unexpected call to default provider");
        // If fail returns, throwing null raises a NullPointerException instead.
        throw null;
    }
}
