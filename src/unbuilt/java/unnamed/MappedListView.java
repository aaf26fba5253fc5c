/*
 * Read-only, random-access view of a backing list that returns each element's profile field
 * instead of the element itself, with size and indexes taken from the backing list. Elements must
 * be SessionRecord4, which is checked by a cast at each get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class MappedListView extends AbstractList implements List,
        RandomAccess {
    public final ProfileMapper unwrapper;
    public final List list;

    public MappedListView(List list, ProfileMapper mapper) {
        Validation.checkNotNull(list);
        this.list = list;
        this.unwrapper = mapper;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object get(int i) {
        SessionRecord4 modal = (SessionRecord4) this.list.get(i);
        return modal.profile;
    }
}
