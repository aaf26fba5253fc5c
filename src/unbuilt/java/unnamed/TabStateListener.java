/*
 * Callbacks for tab attach, detach, add, change and reset. By default a removed tab is handled as
 * a full reset through onReset.
 */
package unnamed;

public interface TabStateListener {
    default void onRemoveTab(Transition2 transition) {
        onReset();
    }

    void onAttach();

    void onDetach();

    void onAddTab(Transition2 transition);

    void onTabChanged(Transition2 transition);

    void onReset();
}
