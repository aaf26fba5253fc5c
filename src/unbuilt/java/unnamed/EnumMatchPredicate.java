/*
 * Predicate comparing each item against value: with a non-zero type, a ReadabilityItem's layout
 * number against a PageLayout; with type zero, a RejectionReason's enum name against a String.
 */
package unnamed;

import java.util.function.Predicate;

public final class EnumMatchPredicate implements Predicate {
    /**
     * Must hold a PageLayout or a String to match type, or the cast in test fails.
     */
    public Object value;
    public final byte type;

    public EnumMatchPredicate(byte type) {
        this.type = type;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Object value = this.value;
        boolean matches;
        if (this.type != 0) {
            PageLayout expected = (PageLayout) value;
            PageLayout pageLayout = PageLayout.forNumber(((ReadabilityItem) obj).layoutValue);
            // A layout number forNumber does not know maps to UNRECOGNIZED, so it matches only
            // when value is UNRECOGNIZED.
            matches = (pageLayout == null ? PageLayout.UNRECOGNIZED : pageLayout) == expected;
        } else {
            String str = (String) value;
            matches = ((RejectionReason) obj).name().equals(str);
        }
        return matches;
    }
}
