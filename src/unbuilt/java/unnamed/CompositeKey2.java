/*
 * A KeyElement that carries a label, child elements, a columns-by-rows size and start and end
 * times, with value equality over all of these.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey2 extends KeyElement implements CompositeElement {
    public String label;
    public KeyElement[] children;
    public int columns;
    public int rows;
    public long startMillis;
    public long endMillis;

    public CompositeKey2(String str) {
        super(str);
    }

    /**
     * Only an object of exactly this class can be equal, and it must match the grid size, both
     * times, the label and the children; children are compared element by element with
     * Arrays.equals. A null label throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj == null || CompositeKey2.class != obj.getClass()) {
                equal = false;
            } else {
                CompositeKey2 compositeKey = (CompositeKey2) obj;
                if (this.columns != compositeKey.columns || rows != compositeKey.rows || startMillis != compositeKey.startMillis || endMillis != compositeKey.endMillis || !label.equals(compositeKey.label) || !Arrays.equals(children, compositeKey.children)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    /**
     * Hashes the same fields as equals except children, so equal keys still hash alike; the casts
     * keep only the low 32 bits of each time, so times that differ by a multiple of 2^32 collide.
     */
    @Override
    public final int hashCode() {
        return ((((((((this.columns + 527) * 31) + rows) * 31) + ((int) startMillis)) * 31) + ((int) endMillis)) * 31) + label.hashCode();
    }
}
