/*
 * Mapping function that ignores its Void input and returns null. If the owner's items are
 * non-empty, it calls getClass on the first item and then Failures.throwClassCast.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIteratorFunction implements ObjectMapper {
    public ItemOwner owner;

    @Override
    public final Object apply(Object obj) {
        ItemOwner itemOwner = this.owner;
        Void input = (Void) obj;
        Iterator it = itemOwner.items.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            Failures.throwClassCast();
        }
        return null;
    }
}
