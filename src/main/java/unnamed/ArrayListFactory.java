/*
 * Function that ignores its input and returns a new, empty ArrayList on every call, whatever kind
 * holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ArrayListFactory implements Function {
    public final byte kind;

    public ArrayListFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        return kind != 0 ? new ArrayList() : new ArrayList();
    }
}
