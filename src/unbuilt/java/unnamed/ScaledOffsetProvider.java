package unnamed;

import android.content.Context;

/**
 * A {@link NestedScrollHelper} that answers with a fixed value derived from a scale.
 */
public final class ScaledOffsetProvider extends NestedScrollHelper {
	public final float scale;

	/**
	 * @param context The context passed to the base class.
	 * @param scale   The scale the returned value is derived from.
	 */
	public ScaledOffsetProvider(Context context, float scale) {
		super(context);
		this.scale = scale;
	}

	/** Returns the scale times 1000, whatever the offset. */
	@Override
	public final int getOffsetPx(int offset) {
		// For example, a scale of 1.5 gives 1500. The cast truncates toward zero, so 0.0015 gives
		// 1.
		return (int) (this.scale * 1000.0F);
	}
}
