/*
 * Forwards each selection change unchanged to target; target must be a TabModelOwner or the cast
 * throws.
 */
package unnamed;

public final class ForwardingSelectionListener implements SelectionListener {
    public SelectionTarget target;

    @Override
    public final void onSelectionChanged(int index, boolean selected) {
        ((TabModelOwner) this.target).setSelected(index, selected);
    }
}
