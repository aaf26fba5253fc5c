/*
 * Provides one FloatProperty class for three animatable values of an AnimationState2, chosen by
 * mode: 0 is alpha, 1 is the bounds width and any other value is scale. get boxes the value, and
 * setValue writes it back.
 */
package unnamed;

import android.util.FloatProperty;

public final class MultiFloatProperty extends FloatProperty {
	public final byte mode;

	public MultiFloatProperty(String str, byte mode) {
		super(str);
		this.mode = mode;
	}

	@Override
	public final Object get(Object joiningState) {
		return switch (mode) {
			case 0 -> Float.valueOf(((AnimationState2) joiningState).alpha);
			case 1 -> Float.valueOf(((AnimationState2) joiningState).bounds.width());
			default -> Float.valueOf(((AnimationState2) joiningState).scale);
		};
	}

	@Override
	public final void setValue(Object joiningState, float f) {
		switch (mode) {
			case 0:
				((AnimationState2) joiningState).alpha = f;
				return;
			case 1:
				((AnimationState2) joiningState).setBoundsWidth(f);
				return;
			default:
				((AnimationState2) joiningState).scale = f;
				return;
		}
	}
}
