/*
 * Function1 adapter that ignores its argument and returns source.generate().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SourceInvoker implements Function1 {
    public RandomIdGenerator source;

    @Override
    public final Object invoke(Object obj) {
        return this.source.generate();
    }
}
