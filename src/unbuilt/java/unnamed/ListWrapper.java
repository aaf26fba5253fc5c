/*
 * ListBase subclass that only passes the given List to the superclass constructor.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends ListBase {
    public ListWrapper(List delegate) {
        super(delegate);
    }
}
