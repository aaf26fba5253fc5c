/*
 * Orders EntityInstanceWithLabels by collator comparison of c, breaking ties by comparing d the
 * same way.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

import org.chromium.components.autofill.autofill_ai.EntityInstanceWithLabels;

public final class EntityLabelComparator implements Comparator {
    public Collator collator;

    @Override
    public final int compare(Object obj, Object obj2) {
        // collator must be set before sorting; an argument of any other type throws
        // ClassCastException at the casts below.
        Collator collator = this.collator;
        EntityInstanceWithLabels first = (EntityInstanceWithLabels) obj;
        EntityInstanceWithLabels second = (EntityInstanceWithLabels) obj2;
        int compare = collator.compare(first.c, second.c);
        return compare == 0 ? collator.compare(first.d, second.d) : compare;
    }
}
