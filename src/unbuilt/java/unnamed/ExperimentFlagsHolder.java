/*
 * Singleton provider built once in the static initializer around a single ExperimentFlags
 * instance; get returns the instance held by that supplier.
 */
package unnamed;

public final class ExperimentFlagsHolder implements Provider4 {
    public ConstantSupplier provider;

    public static final ExperimentFlagsHolder INSTANCE;

    static {
        ExperimentFlagsHolder holder = new ExperimentFlagsHolder();
        holder.provider = GuardedUpdater.wrapValue(new ExperimentFlags());
        INSTANCE = holder;
    }

    @Override
    public final Object get() {
        return (ExperimentFlags) this.provider.instance;
    }
}
