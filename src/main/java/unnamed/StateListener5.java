/*
 * Callback contract for receiving a new state snapshot or a notice that the state was reset.
 */
package unnamed;

public interface StateListener5 {
    void onStateChanged(StateSnapshot state);

    void onStateReset();
}
