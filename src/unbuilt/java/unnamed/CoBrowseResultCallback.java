/*
 * Runs CoBrowseViews.b() on the result of either of two operations. mode only decides the type the
 * result is cast to: WebContents when nonzero, Boolean when zero.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseViews;
import org.chromium.content_public.browser.WebContents;

public final class CoBrowseResultCallback implements Callback {

    @Override
	public final void onResult(Object obj) {
        if(mode != 0)
        {
            CoBrowseViews coBrowseViews = views;
            // The cast is checked even though the value is never used, so a result of the wrong
            // type throws ClassCastException before b() runs.
            WebContents contents = (WebContents)obj;
            coBrowseViews.b();
            return;
        } else
        {
            CoBrowseViews warningDialogCoordinator = views;
            Boolean result = (Boolean)obj;
            warningDialogCoordinator.b();
            return;
        }
    }

    public CoBrowseViews views;
    public final byte mode;

    public CoBrowseResultCallback(byte mode) {
        this.mode = mode;
    }
}
