/*
 * Key that is equal by int value; the hash is that value times 31, so equal keys hash alike.
 */
package unnamed;

public final class IntKey extends BaseKey {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
