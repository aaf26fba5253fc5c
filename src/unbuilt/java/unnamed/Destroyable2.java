/*
 * An ActionTarget that additionally exposes a single onDestroy callback.
 */
package unnamed;

public interface Destroyable2 extends ActionTarget {
	void onDestroy();
}
