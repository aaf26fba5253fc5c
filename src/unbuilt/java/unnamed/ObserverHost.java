/*
 * Contract for adding and removing NightModeListener observers and reporting whether the source is
 * active.
 */
package unnamed;

public interface ObserverHost {

    void addObserver(NightModeListener observer);
    void removeObserver(NightModeListener observer);

    boolean isActive();

    default boolean isAvailable() {
        return true;
    }
}
