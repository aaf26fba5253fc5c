/*
 * Adapts a two-argument lambda call into a ProfileCallbackContent render with the stored modifier
 * and callback, treating the first argument as the compose scope and returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProfileCallbackAdapter implements TwoArgLambda {
	public UiModifier modifier;
	public Function1 callback;

	@Override // unnamed.TwoArgLambda
	public final Object invoke(Object object, Object object2) {
		UiModifier modifier = this.modifier;
		Function1 function1 = callback;
		((Integer) object2).getClass();
		ProfileCallbackContent.render(modifier, function1, (ComposeScope) object, BitSpreader.spreadBits(1));

		return UnitValue.INSTANCE;
	}
}
