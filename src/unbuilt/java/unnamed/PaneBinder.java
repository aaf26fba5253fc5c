package unnamed;

/** An interface for binding panes. */
public interface PaneBinder {
    boolean isReady();

    /**
     * Binds the pane given by paneId into holder at position.
     */
    void bindPane(ResourceHandle holder, int position, int paneId);

    int getPaneCount();
}
