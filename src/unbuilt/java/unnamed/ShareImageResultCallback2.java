/*
 * Picks one of three share actions on a SharingHubActionProvider by its mode byte. Mode 0 hands
 * the window's share label and copy text to the clipboard. Mode 1 records a tracker event and
 * opens a screenshot share sheet for the current tab. Any other mode puts an image link on the
 * clipboard. The result must be a View in every mode, or the cast throws before any action.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.Clipboard;

public final class ShareImageResultCallback2 implements Callback
{
    public final byte mode;
    public SharingHubActionProvider provider;
    
    public ShareImageResultCallback2(final byte mode) {
        this.mode = mode;
    }
    
    @Override
    public final void onResult(final Object o) {
        final byte mode = this.mode;
        final SharingHubActionProvider provider = this.provider;
        if (mode == 0) {
            final View view = (View)o;
            final ShareParams params = provider.windowHost.shareParams;
            Clipboard.getInstance().i(params.label, params.getCopyText());
        }
        else {
            final View view2 = (View)o;
            if (mode != 1) {
                final ShareParams imageParams = provider.imageParams;
                final String text = imageParams.text;
                final Uri imageUri = imageParams.getImageUri();
                if (imageUri != null) {
                    // The clip lists the image MIME type and text/plain, and its item holds both
                    // the text and the URI; with no URI, nothing reaches the clipboard.
                    final ClipData clipData = new ClipData("imageLink", new String[] { imageParams.mimeType, "text/plain" }, new ClipData.Item(text, null, imageUri));
                    Clipboard.getInstance().g(imageUri, clipData, true);
                }
            }
            else {
                provider.tracker.notifyEvent("share_screenshot_clicked");
                ScreenshotSharePresenter.create(provider.activity, (Tab)provider.tabSupplier.get(), provider.sheetController, provider.shareOrigin, provider.shareCallback).showShareSheet();
            }
        }
    }
}
