/*
 * Function1 that places the stored target at (0, 0) through ChunkUtils.placeAt and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigApplyFunction implements Function1 {
    public final byte mode;
    public m2l target;

    public ConfigApplyFunction(byte type) {
        this.mode = type;
    }

    @Override
    public final Object invoke(Object obj) {
        m2l placeable = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both branches make the same call, so the result does not depend on the mode. The
        // argument must be a ChunkUtils, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ChunkUtils.placeAt((ChunkUtils) obj, placeable, 0, 0);
                return unitValue;
            default:
                ChunkUtils.placeAt((ChunkUtils) obj, placeable, 0, 0);
                return unitValue;
        }
    }
}
