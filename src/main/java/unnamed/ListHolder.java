/*
 * Eagerly created singleton whose public entries list starts empty with an initial capacity of
 * six.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public static final ListHolder INSTANCE;
    public ArrayList entries;

    static {
        ListHolder listHolder = new ListHolder();
        listHolder.entries = new ArrayList(6);
        INSTANCE = listHolder;
    }
}
