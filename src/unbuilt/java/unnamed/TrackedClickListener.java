/*
 * Forwards the click to delegate and then records the type via PermissionUtil2.recordClick; if the
 * delegate throws, nothing is recorded.
 */
package unnamed;

import android.view.View;

public final class TrackedClickListener implements View.OnClickListener {
	public View.OnClickListener delegate;
	public byte type;

	@Override
	public final void onClick(View view) {
		View.OnClickListener listener = delegate;
		byte clickType = type;
		listener.onClick(view);
		PermissionUtil2.recordClick(clickType);
	}
}
