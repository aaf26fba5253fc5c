/*
 * Composable body called with a composer and its change flags: unless the composer lets it skip,
 * it reads the theme's body text style, wraps onAction and onDismiss into an inner composable
 * lambda, and draws an icon for requestId with that content. kind only picks which lambda variant
 * and group key are used; the two paths are otherwise identical.
 */
package unnamed;

public final class ComposeContentRenderer implements BinaryFunction {
	/**
	 * Zero selects lambda variant 0 with group key -2115100680; any other value selects variant 1
	 * with key 417635459.
	 */
	public final byte kind;
	public long requestId;
	public AddressRequestTab onAction;
	public ActionHandler3 onDismiss;

	public ComposeContentRenderer(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object object, Object object2) {

		long id = requestId;
		UnitValue unitValue = UnitValue.INSTANCE;
		boolean z10 = false;
		if(kind != 0) {
			boolean z;
			AddressRequestTab addressRequestTab = onAction;
			ActionHandler3 actionHandler3 = onDismiss;
			UiComposer composer = (UiComposer) object;
			int changed = (int) object2;
			// When the low two bits are exactly 2 the flag passed on is false, otherwise true;
			// e.g. changed=2 gives false, while changed=3 or changed=0 gives true.
			if((changed & 3) == 2) {
				z = z10;
			}
			else {
				z = true;
			}
			if(composer.shouldExecute(changed & 1, z)) {
				TextAppearance textStyle = ((ThemeValues)composer.consume(LocalTheme.current)).typography.bodyStyle;
				ComposableLambdaImpl2 composableLambda2 = new ComposableLambdaImpl2((byte) 1);
				composableLambda2.composer = addressRequestTab;
				composableLambda2.content = actionHandler3;
				// requestId is read once at the start of invoke, so the value drawn is the one set
				// before this call.
				AddTaskTLB.drawIcon(id, textStyle, Executor14.updateSubscription(417635459, composableLambda2, composer), composer, 384);
			}
			else {
				composer.skipToGroupEnd();
			}
			return unitValue;
		}

		// kind 0 path: same steps as above, with lambda variant 0 and its own group key.
		boolean z;
		AddressRequestTab addressRequestTab2 = onAction;
		ActionHandler3 actionHandler32 = onDismiss;
		UiComposer composer2 = (UiComposer) object;
		int changed2 = (int) object2;
		if((changed2 & 3) == 2) {
			z = z10;
		}
		else {
			z = true;
		}
		if(composer2.shouldExecute(changed2 & 1, z)) {
			TextAppearance textStyle = ((ThemeValues)composer2.consume(LocalTheme.current)).typography.bodyStyle;
			ComposableLambdaImpl2 composableLambda = new ComposableLambdaImpl2((byte) 0);
			composableLambda.composer = addressRequestTab2;
			composableLambda.content = actionHandler32;
			AddTaskTLB.drawIcon(id, textStyle, Executor14.updateSubscription(-2115100680, composableLambda, composer2), composer2, 384);
		}
		else {
			composer2.skipToGroupEnd();
		}

		return unitValue;
	}
}
