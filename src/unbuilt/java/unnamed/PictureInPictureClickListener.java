/*
 * Click listener with two variants on a document picture-in-picture presenter. A nonzero variant
 * wraps the PiP activity's WebContents in a delegate and a controller and passes them to
 * PageInfoController.i. Variant zero makes one native call with 18 and ignores the presenter.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.content_public.browser.WebContents;

public final class
PictureInPictureClickListener
implements View.OnClickListener {
    public final byte variant;
    /**
     * Only the nonzero variant reads the host, and it must then have its pipActivity set.
     */
    public DocumentPipPresenter host;
    public PictureInPictureClickListener(byte variant) {
        this.variant = variant;
    }
    @Override
    public final void onClick(View view) {
        final DocumentPipPresenter host = this.host;
        if (this.variant != 0) {
            final DocumentPictureInPictureActivity activity = host.pipActivity;
            // The same WebContents goes to the delegate, the controller and the final call.
            final WebContents webContents = activity.i1;

            final PageInfoDelegate pageInfoDelegate
                    = new PageInfoDelegate(webContents, (byte) 1);

            // The holder wraps the same activity that is passed directly to the controller and to
            // PageInfoController.i.
            final ActivityHolder activityHolder = new ActivityHolder();
            activityHolder.activity = activity;
            PageInfoController2 controller = new PageInfoController2(
                    activity,
                    webContents,
                    activityHolder,
                    pageInfoDelegate,
                    null,
                    null,
                    null,
                    null);
            // PageInfoSettings are created anew on each click, so no settings carry over between
            // clicks.
            PageInfoController.i(
                    activity,
                    webContents,
                    null,
                    2,
                    controller,
                    PageInfoSettings.create(),
                    48);
            return;
        }

        N.V(18);
    }
}
