/*
 * Holds two shared constants built once at class load: an EventFlow and a HalfFloatFunction used
 * as a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ChannelDefaults {

    public static final EventFlow undeliveredHandler = AnimationSpecFactory2.create(0, 0, null, 7);
    public static final Function1 channel = new HalfFloatFunction();
}
