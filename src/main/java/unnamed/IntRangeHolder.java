/*
 * Mutable holder pairing start and end integers with a single-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntRangeHolder {
    public int start;
    public int end;
    public Function1 callback;
}
