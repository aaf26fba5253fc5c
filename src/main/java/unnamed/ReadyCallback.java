/*
 * Adds a refresh callback to the listener contract it extends.
 */
package unnamed;

public interface ReadyCallback extends StateListener3 {
    void onRefresh();
}
