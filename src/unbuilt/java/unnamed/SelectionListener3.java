package unnamed;

/**
 *
 * Listener of selection actions.
 *
 */
public interface SelectionListener3 {
    /**
     * Called with the chosen item; onCancel reports no selection.
     */
    void onSelected(SelectedItem selectedItem);
    void onCancel();
}
