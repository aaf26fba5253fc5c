/*
 * List that also extends ReadOnlyIterator3 and adds no members.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List, ReadOnlyIterator3 {
}
