/*
 * Holds one required float plus an optional second float whose presence a flag records; clone
 * rebuilds through the constructor that matches that flag.
 */
package unnamed;

/** A struct like class contains one or two float quantities. */
public final class FloatSpec implements Cloneable {
    public final float value;
    public float secondaryValue;
    /**
     * Set to true by the two-argument constructor. Clone reads it, so a second value set without
     * the flag is dropped by clone.
     */
    public boolean hasSecondary;

    public FloatSpec(float value) {
        this.value = value;
    }

    public FloatSpec(float value, float secondaryValue) {
        this.value = value;
        this.secondaryValue = secondaryValue;
        hasSecondary = true;
    }

    @Override
    public final FloatSpec clone() {
        if (!hasSecondary) {
            return new FloatSpec(value);
        } else {
            return new FloatSpec(value, secondaryValue);
        }
    }
}
