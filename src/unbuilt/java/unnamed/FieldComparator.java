package unnamed;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SortableItem2 maybeMakePosition = (SortableItem2) obj;
        SortableItem2 maybeMakePosition2 = (SortableItem2) obj2;
        return maybeMakePosition.sortKey - maybeMakePosition2.sortKey;
    }
}
