/*
 * SetMultimapBase whose getItems returns CollectionFactory.newCollection on every call.
 */
package unnamed;

import java.util.Collection;

public final class EmptyItemProvider extends SetMultimapBase {
    public EmptyItemProvider() {
        super();
    }

    @Override
    public final Collection getItems() {
        return CollectionFactory.newCollection();
    }
}
