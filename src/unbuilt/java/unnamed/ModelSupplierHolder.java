/*
 * Holds two providers; getModel reads the session holder from the ElementsModule that the context
 * supplier returns.
 */
package unnamed;

public final class ModelSupplierHolder {
    public Provider3 contextSupplier;
    public Provider3 secondarySupplier;

    public final ActionSource getModel() {
        return (ActionSource) ((ElementsModule) this.contextSupplier.get()).sessionHolder.get();
    }
}
