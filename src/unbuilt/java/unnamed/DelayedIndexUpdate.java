/*
 * Runnable that sets the stored index as the current index on the state's parent controller when
 * it runs.
 */
package unnamed;

public final class DelayedIndexUpdate implements Runnable {
	public ToolbarState state;

	public int index;

	@Override
	public final void run() {
		ToolbarState state = this.state;
		int index = this.index;
		state.parent.controller.setCurrentIndex(index);
	}
}
