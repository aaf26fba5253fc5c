package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean includeAll;

    public ListWithFlag(List list, boolean z) {
        this.items = list;
        this.includeAll = z;
    }
}
