/*
 * A Function1 that casts its argument to ListItem2 and returns it, throwing ClassCastException for
 * any other type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListItemCaster implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (ListItem2) obj;
    }
}
