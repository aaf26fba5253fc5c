/*
 * Logical AND over a list of Predicate2 components. apply checks them in list order and stops at
 * the first false, so an empty list accepts every input.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Predicate2, Serializable {
    public List components;

    @Override
    public final boolean apply(Object t) {
        List list = this.components;
        for (int i = 0; i < list.size(); i++) {
            if (!((Predicate2) list.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two instances are equal when their component lists are equal, order included; hashCode adds
     * a fixed constant to the list's hash.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) object).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        Iterable iterable = this.components;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                sb.append(',');
            }
            sb.append(element);
            first = false;
        }
        return sb.append(')').toString();
    }
}
