/*
 * Supplies a value built from the intent field; the type byte given at construction picks the
 * IntentFactory2 call and the flag value used.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Supplier;

public final class IntentSupplier implements Supplier {
    public final byte type;
    /**
     * Read on each get call, so it has to be set after construction and before get.
     */
    public Intent intent;

    public IntentSupplier(byte b) {
        this.type = b;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Intent intent;
        switch (this.type) {
            case 0:
                intent = this.intent;
                return IntentFactory2.c(65600, intent);
            case 1:
                intent = this.intent;
                return IntentFactory2.c(64, intent);
            // Any type other than 0 or 1 lands here and calls IntentFactory2.d with 65536.
            default:
                intent = this.intent;
                return IntentFactory2.d(65536, intent);
        }
    }
}
