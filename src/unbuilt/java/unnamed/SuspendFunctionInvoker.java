/*
 * Composable lambda that, when invoked with a Composer, forwards its captured fields to
 * TextComposables.compose.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendFunctionInvoker implements Function2 {
    public String name;
    public Modifier state;
    public TextStyle config;
    public Function1 callback;
    public byte mode;
    public boolean enabled;
    public int retryCount;
    public boolean animated;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = this.name;
        Modifier state = this.state;
        TextStyle config = this.config;
        Function1 callback = this.callback;
        byte mode = this.mode;
        boolean enabled = this.enabled;
        int retryCount = this.retryCount;
        // The boolean is passed as an int: 1 for true, 0 for false.
        int animated = this.animated ? 1 : 0;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before BitSpreader.spreadBits, so its lowest bit is always set; the
        // Integer second argument is unboxed and not otherwise used.
        TextComposables.compose(name, state, config, callback, mode, enabled, retryCount, animated, composer, BitSpreader.spreadBits(flags | 1));
        return UnitValue.INSTANCE;
    }
}
