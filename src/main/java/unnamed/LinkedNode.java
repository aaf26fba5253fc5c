/*
 * Interface for nodes that can be linked with another node, yielding a node, and that add entries
 * to a given ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface LinkedNode {
    LinkedNode link(LinkedNode other);

    void addAllTo(ArrayList arrayList);
}
