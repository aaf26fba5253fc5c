package unnamed;

import java.util.List;

public final class ItemListState {
    public boolean hasMore;
    public List items;
    public int count;
    public int pageIndex;
    public List[] itemGroups;
    public ConfigValue cursor;

}
