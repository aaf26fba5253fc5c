/*
 * Makes every EqualityMarker equal to every other one and gives all of them the same fixed hash
 * code.
 */
package unnamed;

public final class EqualityMarker {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EqualityMarker);
    }

    @Override
    public final int hashCode() {
        int hash = 2130968855;
        return (31 * 1791937494) + hash;
    }
}
