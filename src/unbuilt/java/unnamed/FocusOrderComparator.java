package unnamed;

import java.util.Comparator;

/**
 * Stateless comparator for ordering nodes by whether NodeUtilsKt.tryRequestFocus accepts them and
 * by their tree position, shared through INSTANCE.
 */
public final class FocusOrderComparator implements Comparator {
    public static final FocusOrderComparator INSTANCE = new FocusOrderComparator();

    // Focusable nodes sort before other nodes; two focusable nodes are ordered by the
    // index of the first ancestor in which their paths from the root differ.
    @Override
    public final int compare(Object obj, Object obj2) {
        Flags node = (Flags) obj;
        Flags node2 = (Flags) obj2;
        boolean focusable = NodeUtilsKt.tryRequestFocus(node);
        int result = 0;
        if (focusable && NodeUtilsKt.tryRequestFocus(node2)) {
            // Owners are compared first; when they differ, each chain up to the root is collected
            // root-first by inserting at index 0.
            ComposeConstants2 parent = NodeOwnerLookup.findOwner(node);
            ComposeConstants2 parent2 = NodeOwnerLookup.findOwner(node2);
            // Nodes with the same owner, including both null, compare as equal.
            if (!RuntimeUtils.equalsNullSafe(parent, parent2)) {
                ObjectStack ancestors = new ObjectStack();
                for (; parent != null; parent = parent.getParent()) {
                    ancestors.add(0, parent);
                }
                ObjectStack ancestors2 = new ObjectStack();
                for (; parent2 != null; parent2 = parent2.getParent()) {
                    ancestors2.add(0, parent2);
                }
                // m is the last index both chains have: with chains of 3 and 5 ancestors, m is 2,
                // so indices 0 through 2 are compared.
                int m = Math.min(ancestors.size - 1, ancestors2.size - 1);
                if (m >= 0) {
                    int i = 0;
                    while (true) {
                        if (!RuntimeUtils.equalsNullSafe(ancestors.get(i), ancestors2.get(i))) {
                            // The first differing ancestors decide the order by their getIndex
                            // values, so the node under the lower index sorts first.
                            return RuntimeUtils.compareInts(((ComposeConstants2) ancestors.get(i)).getIndex(), ((ComposeConstants2) ancestors2.get(i)).getIndex());
                        }
                        if (i == m) {
                            break;
                        }
                        i++;
                    }
                }
                // Reached when one chain is a prefix of the other or a chain is empty (m of -1);
                // after the warning the result stays 0.
                Assertions.warn("Could not find a common ancestor between the two FocusModifiers.");
            }
        } else if (NodeUtilsKt.tryRequestFocus(node)) {
            result = -1;
        } else if (NodeUtilsKt.tryRequestFocus(node2)) {
            result = 1;
        }
        return result;
    }
}
