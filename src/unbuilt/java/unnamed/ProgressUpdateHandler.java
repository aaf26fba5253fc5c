/*
 * Two-argument callback that launches a PanelAnimator coroutine in scope for the float progress in
 * its first argument.
 */
package unnamed;

public final class ProgressUpdateHandler implements BiCallback {
	public CoroutineScope3 scope;
	public ProgressStateHolder stateHolder;
	public ShareOwner callback;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second Float is only checked for null; its value is unused.
		float floatValue = ((Float) obj).floatValue();
		((Float) obj2).getClass();
		Coroutines.launch(this.scope, null, 0, new PanelAnimator(floatValue, this.stateHolder, this.callback, null), 3);
		return UnitValue.INSTANCE;
	}
}
