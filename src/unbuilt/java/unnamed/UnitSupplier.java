/*
 * Producer that always returns the shared UnitValue.INSTANCE; the mode byte is stored and never
 * read.
 */
package unnamed;

public final class UnitSupplier implements ValueProducer {
    public final byte mode;

    public UnitSupplier(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object produce() {
        return UnitValue.INSTANCE;
    }
}
