/*
 * Exposes one selected index that callers can read and replace.
 */
package unnamed;

public interface SelectionHolder {
    int getSelectedIndex();
    void setSelectedIndex(int index);
}
