/*
 * Provider that returns the held supplier's value cast to ShareSession; a value of another type
 * throws ClassCastException.
 */
package unnamed;

public final class CastingSupplier implements Provider2 {
    public Holder supplier;

    @Override
    public final Object get() {
        return (ShareSession) this.supplier.get();
    }
}
