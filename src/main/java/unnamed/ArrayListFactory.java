package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ArrayListFactory implements Function {
    public final byte kind;

    public ArrayListFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        // Every call returns a new empty list whatever the kind, so results are never shared.
        return b != 0 ? new ArrayList() : new ArrayList();
    }
}
