/*
 * Immutable value type holding four booleans and two ints; equals compares all six fields and
 * hashCode hashes the same six, so two instances built from equal arguments are interchangeable as
 * map or set keys.
 */
package unnamed;

import java.util.Objects;

public final class ConfigFlags2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final int flagFour;

    /**
     * Traced through the constructor's argument order, DEFAULT has flagTwo true, flagFour and
     * flagFive 0, flagOne and flagThree false, and flagSix true.
     */
    public static final ConfigFlags2 DEFAULT = new ConfigFlags2(1, 0, 0, false, false, true);

    public ConfigFlags2(int flagTwoValue, int flagFour, int flagFive, boolean flagOne, boolean flagThree, boolean flagSix) {
        this.flagOne = flagOne;
        // Any nonzero value, negatives included, becomes true, so an instance built with 2 here
        // equals one built with 1.
        this.flagTwo = flagTwoValue != 0;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigFlags2)) {
            return false;
        }
        ConfigFlags2 other = (ConfigFlags2) obj;
        return this.flagOne == other.flagOne
                && this.flagTwo == other.flagTwo
                && this.flagThree == other.flagThree
                && this.flagFour == other.flagFour
                && this.flagFive == other.flagFive
                && this.flagSix == other.flagSix;
    }

    @Override
    public final int hashCode() {
        // flagTwo enters the hash as 1 or 0, which still agrees with equals because equal booleans
        // map to equal ints.
        return Objects.hash(
                Boolean.valueOf(this.flagOne),
                Integer.valueOf(this.flagTwo ? 1 : 0),
                Boolean.valueOf(this.flagThree),
                Integer.valueOf(this.flagFour),
                Integer.valueOf(this.flagFive),
                Boolean.valueOf(this.flagSix));
    }

    public final int flagFive;
    public final boolean flagSix;
}
