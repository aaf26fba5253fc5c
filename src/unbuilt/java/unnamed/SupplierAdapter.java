/*
 * Returns whatever ClientConfigs.createClientConfigs produces, on every call to get.
 */
package unnamed;

public final class SupplierAdapter implements ayl {

    @Override
    public final Object get() {
        return ClientConfigs.createClientConfigs();
    }
}
