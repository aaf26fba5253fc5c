/*
 * Looks up tab state for whatever profile owner.profileSource returns at each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class TabStateSupplier implements Supplier {
    public ProfileHolder owner;

    @Override
    public final Object get() {
        return TabStateStorageAccess.getTabState(this.owner.profileSource.getProfile());
    }
}
