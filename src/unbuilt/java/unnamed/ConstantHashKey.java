/*
 * Makes every ConstantHashKey equal to every other instance and gives all of them one fixed hash
 * code.
 */
package unnamed;

public final class ConstantHashKey implements KeyMarker {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConstantHashKey;
    }

    @Override
    public final int hashCode() {
        return 1036831949;
    }
}
