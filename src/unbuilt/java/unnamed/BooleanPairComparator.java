/*
 * Orders objects by primaryFlag and then by secondaryFlag through a CompareChain started at START.
 */
package unnamed;

public final class BooleanPairComparator implements Comparable {
    public boolean secondaryFlag;
    public boolean primaryFlag;

    @Override
    public final int compareTo(Object other) {
        // Comparing against anything other than a BooleanPairComparator throws ClassCastException.
        BooleanPairComparator that = (BooleanPairComparator) other;
        CompareChain cmp = CompareChain.START;
        boolean primaryA = this.primaryFlag;
        boolean primaryB = that.primaryFlag;
        int result = cmp.compareBooleans(primaryA, primaryB).compareBooleans(this.secondaryFlag, that.secondaryFlag).getResult();
        return result;
    }
}
