/*
 * Handles a share-screenshot click: it records the "share_screenshot_clicked" event, then attaches
 * a new ScreenshotSharePresenter for the current tab and url to the sheet controller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class ShareScreenshotCallback implements Callback {

	public ShareScreenshotState params;
	@Override
	public final void onResult(Object result) {
		ShareScreenshotState owner = params;
		View view = (View) result;
		owner.tracker.notifyEvent("share_screenshot_clicked");
		Activity activity = owner.activity;
		Tab tab = (Tab) owner.tabSupplier.get();
		String url = owner.url;
		BottomSheetContent2 sheetContent = owner.sheetContent;
		TipsDelegate delegate = owner.sheetController;
		// The presenter is added as an observer before requestShowContent is called; the clicked
		// View is only cast and is not used afterwards.
		delegate.addObserver(ScreenshotSharePresenter.create(activity, tab, url, sheetContent, delegate));
		delegate.requestShowContent(owner.content, true, 0);
	}
}
