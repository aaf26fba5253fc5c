/*
 * Supplier whose kind byte chooses how to read an Integer from source. Kind 0 reads a
 * NullableValueSource and falls back to -1 when source is null, kind 1 reads a
 * StatusBarColorController's resolvedColor, and any other kind reads an IntValueSource.
 */
package unnamed;

import java.util.function.Supplier;

public final class CountSupplier implements Supplier {
    public BooleanSettingListener source;
    public final byte kind;

    public CountSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        BooleanSettingListener source = this.source;
        Integer defaultColorInt = -1;
        switch (kind) {
            case 0: {
                // Casting null gives null, so this check is what produces the -1 default.
                NullableValueSource source2 = (NullableValueSource) source;
                if (source2 != null) {
                    defaultColorInt = source2.getValue();
                }
            }
            break;
            case 1: {
                // There is no null check here, so a null source throws NullPointerException, and
                // the same happens in the default case.
                defaultColorInt = ((StatusBarColorController) source).resolvedColor;
            }
            break;
            default: {
                defaultColorInt = ((IntValueSource) source).getValue();
            }
            break;
        }
        return defaultColorInt;
    }
}
