/*
 * A supplier whose get always throws IllegalStateException, so any read fails.
 */
package unnamed;

public final class UnprovidedShareKitColors implements Supplier2 {
    @Override // unnamed.Supplier2
    public final Object get() {
        throw new IllegalStateException("LocalShareKitColors not provided.");
    }
}
