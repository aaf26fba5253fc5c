/*
 * Kotlin one-argument function reporting whether the items collection contains the argument, boxed
 * as Boolean.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    public Collection items;

    @Override
    public final Object invoke(Object e) {
        return items.contains(e);
    }
}
