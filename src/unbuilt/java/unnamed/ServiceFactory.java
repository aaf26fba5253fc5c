/*
 * Assembles a new ServiceBundle6 on each get from the stored providers and holders, passing most
 * inputs through ConfigUtils.doubleCheck.
 */
package unnamed;

public final class ServiceFactory implements Provider {
    public Provider contextSupplier;
    public Provider profileSupplier;
    public Provider flagSupplier;
    public Provider supplierG;
    public Holder serviceRefD;
    public Holder serviceRefE;
    public Holder serviceRefF;
    public Provider supplierH;

    public final Object get() {
        // These two holder values are read and cast eagerly at each get, unlike the other inputs,
        // so they must already hold CallStateHolder instances.
        CallStateHolder caHtmlPlayer = (CallStateHolder) serviceRefD.value;
        CallStateHolder pageSwitcher = (CallStateHolder) serviceRefE.value;

        return new ServiceBundle6(
                ConfigUtils.doubleCheck(contextSupplier),
                ConfigUtils.doubleCheck(profileSupplier),
                ConfigUtils.doubleCheck(FeatureSupplier.INSTANCE),
                ConfigUtils.doubleCheck(flagSupplier),
                caHtmlPlayer,
                pageSwitcher,
                ConfigUtils.doubleCheck(serviceRefF),
                ConfigUtils.doubleCheck(ModelConstants.DEFAULT),
                ConfigUtils.doubleCheck(supplierG),
                ConfigUtils.doubleCheck(supplierH));
    }
}
