/*
 * One Runnable type with two behaviours chosen by mode. A nonzero mode builds an IPH request
 * anchored to the host's anchor view and hands it to the bar layout host. Mode 0 calls destroy on
 * the target. target must be a TabModelOwner or a Disposable4 to match the mode, or the cast
 * throws.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class IphShowOrDestroyTask implements Runnable {
	public final byte mode;
	public Object target;

	public IphShowOrDestroyTask(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void run() {
		Object owner = target;
		if (mode != 0) {
			IphHost iphHost = ((TabModelOwner) owner).iphHost;
			// An owner without a host has nothing to anchor to, so the task returns without
			// showing anything.
			if (iphHost == null) {
				return;
			}
			BarLayoutHost barLayoutHost = iphHost.barLayoutHost;
			View anchor = iphHost.anchorView;
			Resources res = anchor.getContext().getResources();
			IphBuilder builder = new IphBuilder(
					res, "IPH_ReadLaterAppMenuBookmarkThisPage", 2132021705, 2132021705);
			builder.anchorView = anchor;
			// The dismiss and show callbacks are both BottomSheetRunnable instances bound to the
			// same host. Only their mode byte differs: 2 for dismiss, 1 for show.
			BottomSheetRunnable onDismiss = new BottomSheetRunnable((byte) 2);
			onDismiss.host = iphHost;
			builder.onDismissCallback = onDismiss;
			BottomSheetRunnable onShow = new BottomSheetRunnable((byte) 1);
			onShow.host = iphHost;
			builder.onShowCallback = onShow;

			barLayoutHost.requestShowIph(builder.build());
		} else {
			((Disposable4) owner).destroy();
		}
	}
}
