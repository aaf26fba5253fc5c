/*
 * Applies a color as the background of the container FrameLayout, which must be set before
 * setColor.
 */
package unnamed;

import android.widget.FrameLayout;

public final class ContainerBackgroundSetter implements BackgroundSetter {

	public FrameLayout container;
	@Override
	public final void setColor(int color) {
		this.container.setBackgroundColor(color);
	}
}
