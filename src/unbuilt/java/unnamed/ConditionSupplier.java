/*
 * Supplies a helper's condition object on demand; helper must be set before get is called.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConditionSupplier implements Supplier {
    public ConditionHelper helper;
    public final byte kind;

    public ConditionSupplier(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ConditionHelper conditionHelper = this.helper;
        // Both branches read the same field, so kind does not change the result.
        return this.kind != 0 ? conditionHelper.condition : conditionHelper.condition;
    }
}
