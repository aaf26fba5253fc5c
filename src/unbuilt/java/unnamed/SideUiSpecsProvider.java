/*
 * Lets callers read the current SideUiSpecs and add or remove a SideUiObserver.
 */
package unnamed;

public interface SideUiSpecsProvider {
    SideUiSpecs getCurrentSideUiSpecs();

    void addObserver(SideUiObserver sideUiObserver);

    void removeObserver(SideUiObserver sideUiObserver);
}
