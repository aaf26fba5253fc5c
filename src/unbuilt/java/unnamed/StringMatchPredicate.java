/*
 * Tests a string against expectedValue: null or empty input fails without any further call, and
 * any other input is decided by N.ZOO with mode 3.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate {
    public String expectedValue;

    @Override
    public final boolean test(Object p1) {
        String str = (String) p1;
        return !TextUtils.isEmpty(str) && N.ZOO(3, str, this.expectedValue);
    }
}
