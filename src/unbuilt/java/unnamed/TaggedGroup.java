/*
 * Groups a name, an optional id and a list of NamedItem2 objects. It can look up a group by id in
 * a list and extract the item values in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaggedGroup {
    public String name;
    public Integer groupId;
    public ArrayList items;  // NamedItem2 objects

    /**
     * Scans the list in order and returns the first group whose non-null id matches, so with
     * duplicate ids the earliest group wins. Groups with a null id are skipped, and the result is
     * null when nothing matches.
     */
    public static TaggedGroup findByGroupId(int groupId, List groupList) {
        Iterator iterator = groupList.iterator();
        TaggedGroup group;
        while (iterator.hasNext()) {
            group = (TaggedGroup) iterator.next();
            Integer id = group.groupId;
            if (id != null && id.intValue() == groupId) {
                return group;
            }
        }

        group = null;
        return group;
    }

    /**
     * Keeps the item order, and the list is presized to the item count. Any element that is not a
     * NamedItem2 throws ClassCastException.
     */
    public final ArrayList getItemValues() {
        ArrayList result = new ArrayList(this.items.size());
        ArrayList srcList = this.items;
        int count = srcList.size();
        for (int i = 0; i < count; i++) {
            result.add(((NamedItem2) srcList.get(i)).value);
        }
        return result;
    }
}
