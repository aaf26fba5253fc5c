/*
 * Comparator whose ordering rule is chosen by the kind byte. It sorts integers with -1 first,
 * compares lists by a representative element, or compares SortableEntry2 items directly or through
 * a multi-step chain. Kind 2 builds kind 5 and kind 6 comparators to pick each list's greatest
 * entry.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int res = 1;
        switch (kind) {
            case 0:
                Integer n1 = (Integer) o1;
                Integer n2 = (Integer) o2;
                // -1 sorts before every other value and equals only itself: compare(-1, 5) gives
                // -1 and compare(3, -1) gives 1. Any other pair returns the plain difference.
                if (n1.intValue() == -1) {
                    return n2.intValue() == -1 ? 0 : -1;
                } else if (n2.intValue() == -1) {
                    return res;
                } else {
                    return n1.intValue() - n2.intValue();
                }

            case 1:
                List a1 = (List) o1;
                List b1 = (List) o2;
                // Kinds 1 and 4 compare lists by their first element, so an empty list throws
                // IndexOutOfBoundsException.
                SlotNodeImpl slot = (SlotNodeImpl) a1.get(0);
                SlotNodeImpl slot2 = (SlotNodeImpl) b1.get(0);
                res = Integer.compare(slot.score, slot2.score);
                return res;

            case 2:
                List a3 = (List) o1;
                List b3 = (List) o2;
                // Lists compare first by their greatest entry under kind 5, then by size, then by
                // their greatest entry under kind 6. Collections.max throws NoSuchElementException
                // on an empty list.
                res = ComparisonResults.chainFrom(SortableEntry2.compare(
                        (SortableEntry2) Collections.max(a3, new SortComparator((byte) 5)),
                        (SortableEntry2) Collections.max(b3, new SortComparator((byte) 5)))).compareInts(a3.size(), b3.size())
                        .compare((SortableEntry2) Collections.max(a3, new SortComparator((byte) 6)),
                                (SortableEntry2) Collections.max(b3, new SortComparator((byte) 6)), new SortComparator((byte) 6)).result();
                return res;

            case 3:
                List a4 = (List) o1;
                List b4 = (List) o2;
                // Uses RankedEntry's natural ordering to find each list's greatest element.
                res = ((RankedEntry) Collections.max(a4)).compareWith((RankedEntry) Collections.max(b4));
                return res;

            case 4:
                List a5 = (List) o1;
                List b5 = (List) o2;
                res = ((GroupedEntry) a5.get(0)).compareWith((GroupedEntry) b5.get(0));
                return res;

            case 5:
                return SortableEntry2.compare((SortableEntry2) o1, (SortableEntry2) o2);

            default: {
                SortableEntry2 first = (SortableEntry2) o1;
                SortableEntry2 second = (SortableEntry2) o2;
                boolean withinLimits = first.withinLimits;
                int count = first.count;
                Comparator order = MediaTrackSelector.SELECTION_ORDER;
                // Quality is compared in SELECTION_ORDER when the first entry is within both
                // limits and capabilities, and in reverse otherwise; only the first entry's flags
                // decide this.
                Comparator comparator = withinLimits && first.withinCapabilities ? order : order.reversed();
                boolean countFirst = first.parameters.countFirst;
                CompareChain chain = CompareChain.START;
                // With countFirst set, count is compared before every other key, using the
                // reversed SELECTION_ORDER.
                if (countFirst) {
                    chain = chain.compare(count, second.count, order.reversed());
                }
                CompareChain chain2 = chain.compareFalseFirst(first.preferred, second.preferred).compare(first.quality, second.quality, comparator);
                boolean useType = first.hasType;
                // typeCode is compared only when the first entry has a type and that type is
                // allowed; the second entry's flags are not checked.
                if (useType) {
                    if (!first.typeAllowed) {
                        useType = false;
                    }
                    if (useType) {
                        chain2 = chain2.compareInts(first.typeCode, second.typeCode);
                    }
                }
                // Remaining ties are broken by isDefault with false first, then by count under the
                // quality comparator.
                return chain2.compareFalseFirst(first.isDefault, second.isDefault).compare(count, second.count, comparator).result();
            }
        }
    }
}
