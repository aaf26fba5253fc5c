package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * List with random access that can produce a derived list from an int argument.
 */
public interface ItemList4 extends List, RandomAccess {

    /**
     * The result is itself an ItemList4, so it keeps random access.
     */
    ItemList4 subListFrom(int fromIndex);
}
