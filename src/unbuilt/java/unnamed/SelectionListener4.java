/*
 * Listener told when a child connection is selected or the selection is cleared.
 */
package unnamed;

public abstract interface SelectionListener4 {
	void onSelected(ChildConnection connection);

	void onCleared();
}
