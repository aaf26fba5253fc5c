/*
 * Callback reporting a chosen ConnectionRequest together with its index.
 */
package unnamed;

public interface ItemSelectionListener {
    void onSelected(ConnectionRequest item, int index);
}
