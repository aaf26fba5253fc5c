/*
 * Abstract container node constructed with a null parent; its assertionsOff flag is fixed at
 * false.
 */
package unnamed;

public abstract class BaseRootNode extends BaseContainer implements RemoteServiceInterface3 {
	static final boolean assertionsOff;

	static {
		assertionsOff = false;
	}

	protected BaseRootNode() {
        super((BaseParent) null);
	}

}
