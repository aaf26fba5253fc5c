/*
 * Holds one mutable, publicly assignable Kotlin one-argument function reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder2 {
    public Function1 callback;
}
