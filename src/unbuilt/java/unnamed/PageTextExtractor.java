/*
 * Runs an extraction script in a tab's main frame, in an isolated world, and returns a pending
 * result that is handed to the script's callback along with the frame id and tab. The script text
 * is read from the extractor.js asset into a static field shared by all instances. If the text is
 * missing or empty, the result is rejected with null straight away.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.RenderFrameHost;

public final class PageTextExtractor implements TabDelegateFactory {
    public Context context;

    public static String extractorScript;

    @Override
    public final PendingResult createTabDelegate(Tab tab) {
        PendingResult promise = new PendingResult();

        // The read is retried on every call while the cached text is still null or empty.
        if (extractorScript == null || extractorScript.isEmpty()) {
            extractorScript = AssetReader.readAsset(context, "extractor.js");
        }
        if (extractorScript == null || extractorScript.isEmpty()) {
            promise.reject(null);
        } else {
            RenderFrameHost mainFrame = tab.getWebContents().getMainFrame();
            IntPair11 frame = mainFrame.getGlobalRenderFrameHostId();
            String script = extractorScript;
            ReadAloudDateCallback callback = new ReadAloudDateCallback();
            callback.readAloudController = promise;
            callback.webContents = frame;
            callback.tab = tab;
            mainFrame.executeJavaScriptInIsolatedWorld(script, callback);
        }

        return promise;
    }
}
