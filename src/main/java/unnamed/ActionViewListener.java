package unnamed;

public interface ActionViewListener {

    /**
     * Called when the action view is expanded.
     */
    void onActionViewExpanded();

    /**
     * Called when the action view is collapsed.
     */
    void onActionViewCollapsed();
}
