/*
 * When a callback is set, sums one 32-bit half of every packed entry in the property's values and
 * stores the total in the callback's size state. The unit value is returned either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeSumFunction implements Function1 {
    public MeasuredLayout packing;
    public Function1 callback;
    @Override
    public final Object invoke(Object property) {
        return a(property);
    }

    public final Object a(Object property) {
        Function1 callback = this.callback;
        MeasuredLayout packing = this.packing;
        ConfigValue val = (ConfigValue) property;
        // With no callback nothing is computed; a null packedValues gives n of 0 and stores a
        // total of 0.
        if (callback != null) {
            PackedIntArray array = val.packedValues;
            int k = 0;
            int total = 0;
            int n = array != null ? array.size() : 0;
            while (k < n) {
                long value;
                // Each entry packs two 32-bit values; the orientation picks the low or high half.
                if (packing.orientation == 1) {
                    PackedIntArray arr = val.packedValues;
                    long t = arr != null ? arr.get(k) : 0L;
                    // E.g. entry 0x0000000500000003 contributes 3 in orientation 1 and 5 in any
                    // other orientation.
                    value = (0xFFFFFFFFL) & t;
                } else {
                    PackedIntArray arr = val.packedValues;
                    long t = arr != null ? arr.get(k) : 0L;
                    value = t >> 32;
                }
                // The int sum wraps on overflow, and the int cast reads the low half as signed, so
                // 0xFFFFFFFF adds -1.
                total += (int) value;
                k += 1;
            }
            ((SizeStateHolder) callback).state.setValue(total);
        }
        return UnitValue.VALUE;
    }
}
