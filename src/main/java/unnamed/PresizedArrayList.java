/*
 * An untyped ArrayList whose constructor only forwards the initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class PresizedArrayList extends ArrayList {
    public PresizedArrayList(int capacity) {
        super(capacity);
    }
}
