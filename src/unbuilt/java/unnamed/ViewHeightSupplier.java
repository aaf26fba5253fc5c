/*
 * Supplies an Integer height from host: mode 0 returns getBaseHeight(), and any other mode adds
 * the height of container's first child, e.g. base 40 plus child 100 gives 140.
 */
package unnamed;

import java.util.function.Supplier;

public final class ViewHeightSupplier implements Supplier {
	public MessageViewHolder host;

	public final byte mode;

	public ViewHeightSupplier(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object get() {
		MessageViewHolder holder = this.host;
		if (this.mode != 0) {
			return Integer.valueOf(holder.container.getChildAt(0).getHeight() + holder.getBaseHeight());
		}
		return Integer.valueOf(holder.getBaseHeight());
	}
}
