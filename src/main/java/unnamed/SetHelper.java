/*
 * Gives set classes the equality and hash code that java.util.Set requires, so sets holding the
 * same elements compare equal and hash alike whatever their classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Equality and hash code as java.util.Set defines them. */
public abstract class SetHelper {
    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            // Equal sizes plus a one-way containsAll prove equality; a set that rejects null or
            // foreign element types throws instead, and that counts as unequal.
            return set.size() == other.size() && set.containsAll((Collection) other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            // Summing ignores iteration order; a null element adds 0.
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
