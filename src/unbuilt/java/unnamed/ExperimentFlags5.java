/*
 * Exposes authentication experiment flags as static getters backed by one shared instance. Each
 * getter calls INSTANCE.get(), then reads its flag from the static AuthFlags.store using a string
 * id, an int and a boolean, and unboxes the result. gacExperimentBlocklist instead reads a proto
 * flag through a ProtoBytesParser.
 */
package unnamed;

public final class ExperimentFlags5 implements Provider4 {
    public static final ExperimentFlags5 INSTANCE;
    public ConstantSupplier3 supplier;

    static {
        // Runs in the static initializer, so the AuthFlags is wrapped once per class load and
        // every getter reads through the same instance.
        ExperimentFlags5 experimentFlags5 = new ExperimentFlags5();
        experimentFlags5.supplier = HelperWrappers.wrapValue(new AuthFlags());
        INSTANCE = experimentFlags5;
    }

    public static boolean disableAvailabilityCheck() {
        // The returned AuthFlags is discarded, because flag values come from the static
        // AuthFlags.store. This call matters only for any side effect of reaching the instance.
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45743196", 0, true).get()).booleanValue();
    }

    public static boolean enableAccountTypeValidation() {
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45730562", 1, true).get()).booleanValue();
    }

    public static boolean enableGoogleAuthClientForGetToken1p() {
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45734935", 5, false).get()).booleanValue();
    }

    public static SettingsMessage11 gacExperimentBlocklist() {
        INSTANCE.get();
        return (SettingsMessage11) AuthFlags.store.protoFlag(new ProtoBytesParser()).get();
    }

    public static boolean reduceIpcCallsInGetToken() {
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45801296", 10, true).get()).booleanValue();
    }

    public static boolean throwIoExceptionForRetryableErrors() {
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45824665", 11, true).get()).booleanValue();
    }

    public static boolean useDirectThreadForAvailabilityCheck() {
        INSTANCE.get();
        return ((Boolean) AuthFlags.store.booleanFlag("45750072", 12, false).get()).booleanValue();
    }

    @Override // unnamed.Provider4
    public final AuthFlags get() {
        return (AuthFlags) this.supplier.value;
    }
}
