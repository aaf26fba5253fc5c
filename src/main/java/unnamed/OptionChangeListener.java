/*
 * Receives an option id and its new boolean state.
 */
package unnamed;

public interface OptionChangeListener {
    void onOptionChanged(int option, boolean state);
}
