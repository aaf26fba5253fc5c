/*
 * Plain holder of a count, an item list and a listener handle, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState2 {
    public int count;
    public ArrayList items;
    public TaskHandle3 listener;
}
