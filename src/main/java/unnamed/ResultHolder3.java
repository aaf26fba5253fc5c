/*
 * Mutable pair of a found flag and an untyped item list.
 */
package unnamed;

import java.util.List;

public final class ResultHolder3 {
    public boolean found;
    public List items;
}
