/*
 * Supplier whose kind byte selects which BookmarkManager value it returns.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier2 implements Supplier {
    public BookmarkManager owner;
    public final byte kind;

    public FieldSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object value;
        // Kind 0 gives valueHolder.value or null, kind 1 gives the provider's count or 0 when
        // there is no provider, kind 2 gives currentValue, and any other kind gives fallbackValue.
        if (kind != 0) {
            BookmarkManager owner = this.owner;
            if (kind != 1) {
                value = kind != 2 ? owner.fallbackValue : owner.currentValue;
            } else {
                CountProvider countProvider = owner.countProvider;
                value = countProvider == null ? 0 : countProvider.getCount();
            }
        } else {
            ValueHolder valueHolder = owner.valueHolder;
            value = valueHolder != null ? valueHolder.value : null;
        }
        return value;
    }
}
