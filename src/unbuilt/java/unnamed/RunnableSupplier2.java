/*
 * Supplier that runs its runnable as an OpenPrivacySettingsTask and then returns the boxed integer
 * 1.
 */
package unnamed;

import java.util.function.Supplier;

public final class RunnableSupplier2 implements Supplier {
    public Runnable runnable;

    @Override
    public final Object get() {
        ((OpenPrivacySettingsTask) this.runnable).run();
        return 1;
    }
}
