/*
 * Mutable holder of three ints that counts as equal to another holder when all three fields match;
 * any other type, including null, is unequal.
 */
package unnamed;

public final class IntTriple {

    public int x;
    public int y;
    public int z;

    @Override
    public final boolean equals(Object object) {
        if(object instanceof IntTriple)
        {
            IntTriple triple = (IntTriple)object;
            if(triple.x == x && triple.y == y && triple.z == z)
            {
                return true;
            }
        }
        return false;
    }
}
