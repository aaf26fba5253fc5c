package unnamed;

import java.util.function.Supplier;

/** Supplies the value held by {@link #owner}. */
public final class ObjectSupplier implements Supplier {
    /** The owner whose {@link LinkGenerationView#value} field will be retrieved. */
    public LinkGenerationView owner;

    public ObjectSupplier() {}

    @Override
    public Object get() {return owner.value;}
}
