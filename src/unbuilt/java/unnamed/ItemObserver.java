/*
 * Contract for an item source that reports a count and lets listeners be added and removed.
 */
package unnamed;

public interface ItemObserver {
    int getCount();

    void addObserver(ItemListener observer);

    void removeObserver(ItemListener observer);
}
