/*
 * Function that returns the flag at the stored index from the Flags it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedAccessor implements Function1<Flags, Object> {
    public int index;

    @Override
    public final Object invoke(Flags p1) {
        int index = this.index;
        return p1.getFlag(index);
    }
}
