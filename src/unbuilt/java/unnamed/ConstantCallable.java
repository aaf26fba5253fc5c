/*
 * Returns AccountNames.DEFAULT on every call, with no state or input.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    @Override
    public final Object call() {
        return AccountNames.DEFAULT;
    }
}
