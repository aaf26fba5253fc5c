/*
 * When web contents arrive, calls the native N.VOOO with 16, the web contents, the stored byte
 * array and a GURL built from the stored url.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class WebContentsCallback implements Callback {
    public byte[] data;
    public String url;

    @Override
    public final void onResult(Object webContents) {
        byte[] bArr = this.data;
        // The GURL is built from url on each call, so url must be set before a result arrives.
        N.VOOO(16, (WebContents) webContents, bArr, new GURL(this.url));
    }

}
