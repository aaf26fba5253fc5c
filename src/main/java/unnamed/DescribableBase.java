/*
 * Base class whose toString returns the string form of describe(); a null describe result makes
 * toString throw.
 */
package unnamed;

public abstract class DescribableBase {

    public abstract Object describe();

    @Override
    public String toString() {
        return describe().toString();
    }
}
