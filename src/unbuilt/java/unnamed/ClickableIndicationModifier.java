/*
 * Acts on a GestureBaseController according to mode: a nonzero mode cancels a press and returns
 * TRUE, and mode 0 refreshes the controller's indication node from the composition local and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ClickableIndicationModifier implements Supplier2 {
	public final byte mode;
	public GestureBaseController state;

	public ClickableIndicationModifier(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object getValue() {
		byte kind = mode;
		Object o;
		GestureBaseController controller = state;
		if (kind != 0) {
			controller.cancelPress();
			o = Boolean.TRUE;
		} else {
			// The value read for hqd.a is cast to lqd; a null result fails through
			// Preconditions6.failIllegalArgument with a message that includes the value.
			lqd node = (lqd) CompositionLocalReader.readLocal(controller, hqd.a);
			if (node == null) {
				Preconditions6.failIllegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + node);
				throw null;
			}
			lqd previous = controller.indicationNode;
			controller.indicationNode = node;
			// Only a switch from one node to a different node triggers more work: a pending state
			// is stopped and cleared before updateIndication, and with no pending state
			// updateIndication runs only while isAttached is false; with no previous node nothing
			// more happens.
			if (previous != null && !node.equals(previous)) {
				StateListener3 pending = controller.pendingState;
				if (pending == null) {
					if (!controller.isAttached) {
						controller.pendingState = null;
						controller.updateIndication();
					}
				} else {
					controller.stopPending(pending);
					controller.pendingState = null;
					controller.updateIndication();
				}
			}
			o = UnitValue.INSTANCE;
		}
		return o;
	}
}
