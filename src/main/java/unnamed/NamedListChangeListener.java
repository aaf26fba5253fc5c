/*
 * Contract for a listener that is told about changes between two lists and reports a name for
 * itself.
 */
package unnamed;

import java.util.List;

public interface NamedListChangeListener
{
    public abstract void onListsChanged(List list, List list1);

    public abstract String getName();
}
