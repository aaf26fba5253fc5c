/*
 * A Kotlin one-argument function whose behavior is picked by the byte given at construction; every
 * variant returns the shared UnitResult instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteDispatchFunction implements Function1 {
    // Selects which of the bundled function bodies runs.
    public final byte variant;

    public ByteDispatchFunction(byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitResult u = UnitResult.INSTANCE;
        // Variant 0 sets FlagKeys.flag on a FocusEventState, variant 1 only requires a non-null
        // Long, and any other byte casts the argument to ChunkUtils; a wrong argument type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                BrushTipType[] brushTipTypeArr = OptionsRegistry.entries;
                ((FocusEventState) obj).set(FlagKeys.flag, u);
                break;
            case 1:
                ((Long) obj).getClass();
                break;
            default:
                ChunkUtils chunkUtils = (ChunkUtils) obj;
                break;
        }
        return u;
    }
}
