/*
 * Serializable holder that pairs a name with a raw list, reporting a null list as size 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ItemList6 implements Serializable {

    public String name;
    public List items;

    public int size() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
