/*
 * Holds two ArrayLists by reference; the constructor copies neither list, so both stay shared and
 * mutable.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList first;
    public final ArrayList second;

    public ListPair(ArrayList first, ArrayList second) {
        this.first = first;
        this.second = second;
    }
}
