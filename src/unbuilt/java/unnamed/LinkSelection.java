/*
 * A selection state that also exposes a label.
 */
package unnamed;

public interface LinkSelection extends SelectionState {
    public CharSequence getLabel();
}
