/*
 * Orders values by the integer rank each has in rankMap, so compare(a, b) is rank(a) minus
 * rank(b). A value absent from the map raises IncomparableValueException naming that value.
 * Equality and hashing defer to the rank map.
 */
package unnamed;

import com.google.common.collect.Ordering$IncomparableValueException;

import java.io.Serializable;

public final class ExplicitOrdering extends ComparatorBase implements Serializable {
    public rqm rankMap;

    public ExplicitOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object left, Object right) {
        rqm ranks = this.rankMap;
        Integer num = (Integer) ranks.get(left);
        if (num != null) {
            Integer num2 = (Integer) ranks.get(right);
            if (num2 != null) {
                // Ranks 2 and 5 give -3, so the left value sorts first.
                return num.intValue() - num2.intValue();
            }
            // right is missing. The value is put in the message and also stored in the exception's
            // U field.
            Ordering$IncomparableValueException e = new Ordering$IncomparableValueException("Cannot compare value: ".concat(String.valueOf(right)));
            e.U = right;
            throw e;
        }
        // left is looked up first, so when both values are missing the exception names left.
        Ordering$IncomparableValueException e2 = new Ordering$IncomparableValueException("Cannot compare value: ".concat(String.valueOf(left)));
        e2.U = left;
        throw e2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ExplicitOrdering) {
            // Two orderings are equal when StructJsonFormatter.mapsEqual accepts their rank maps;
            // any other type is unequal.
            return StructJsonFormatter.mapsEqual(this.rankMap, ((ExplicitOrdering) object).rankMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rankMap.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Ordering.explicit(...) around the string form of rankMap.e_2().
        return StringConcatenator.concat("Ordering.explicit(", String.valueOf(this.rankMap.e_2()), ")");
    }
}
