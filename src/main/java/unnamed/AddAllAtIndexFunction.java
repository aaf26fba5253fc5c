/*
 * A Kotlin function that inserts the stored elements into its list argument at the stored index
 * and returns addAll's boolean result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddAllAtIndexFunction implements Function1 {
    public int index;
    public Collection elements;

    @Override
    public final Object invoke(Object list) {
        return ((List) list).addAll(this.index, this.elements);
    }
}
