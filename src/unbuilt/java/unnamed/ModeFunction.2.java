/*
 * Function whose result depends on mode: 0 always returns TRUE, and any other mode applies
 * ScopeConfigs defaults to the ScopeConfig argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public final byte mode;

    public ModeFunction(byte b) {
        mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(mode) {
            case 0:
                return Boolean.TRUE;
            default:
                ScopeConfigs.applyDefaults((ScopeConfig) obj);
                return UnitValue.INSTANCE;
        }
    }
}
