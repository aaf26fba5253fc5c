/*
 * Details whose name and id are read from two providers on every call, cast to String and Long.
 */
package unnamed;

public final class SuppliedDetails extends DetailsBase {
    public Provider4 nameProvider;
    public Provider4 idProvider;

    @Override
    public final String getName() {
        return (String) this.nameProvider.get();
    }

    @Override
    public final Object getId() {
        return (Long) this.idProvider.get();
    }
}
