/*
 * Adapts List.retainAll into a Kotlin Function1, returning boxed true only when the argument list
 * lost elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RetainAllFunction implements Function1 {
    public Collection retainedCollection;

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((List) obj).retainAll(retainedCollection));
    }
}
