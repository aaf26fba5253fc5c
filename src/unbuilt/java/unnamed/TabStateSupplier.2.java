package unnamed;

import java.util.function.Supplier;

public final class TabStateSupplier implements Supplier {

    public TabStateSaver source;

    @Override
    public Object get() {
        // Loads from the store on every get; nothing is cached here.
        return source.stateStore.load(false);
    }
}
