/*
 * Callback told when an action context becomes selected or deselected.
 */
package unnamed;

public interface SelectionListener {
    void onSelectionChanged(ActionContext actionContext, boolean selected);
}
