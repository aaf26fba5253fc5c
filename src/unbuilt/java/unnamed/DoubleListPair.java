/*
 * Reads a pair of Double values at the base class's current index from two parallel lists.
 */
package unnamed;

import java.util.ArrayList;

public final class DoubleListPair extends ListPairBase {
    public final ArrayList firstValues;
    public final ArrayList secondValues;

    public DoubleListPair(ArrayList firstValues, ArrayList secondValues) {
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }

    /**
     * Upper comes from secondValues and lower from firstValues. With index 1, first [1.0, 2.0] and
     * second [3.0, 4.0] give lower 2.0 and upper 4.0. Both lists need a Double at index.
     */
    @Override
    public final Double getUpper() {
        return (Double) this.secondValues.get(this.index);
    }

    @Override
    public final Double getLower() {
        return (Double) this.firstValues.get(this.index);
    }
}
