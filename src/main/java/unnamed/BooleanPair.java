/*
 * Immutable pair of boolean values, fixed at construction and exposed as public final fields.
 */
package unnamed;

public final class BooleanPair
{
    public final boolean firstFlag;
    public final boolean secondFlag;
    
    public BooleanPair(final boolean firstFlag, final boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
