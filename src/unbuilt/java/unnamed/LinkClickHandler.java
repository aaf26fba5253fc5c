/*
 * Callback that opens a URL string in one of two ways, chosen by openMode.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;

public final class LinkClickHandler implements Callback {
    public final byte openMode;

    public LinkClickHandler(byte openMode) {
        this.openMode = openMode;
    }
    
    @Override
    public final void onResult(Object typedUrl) {
        byte mode = openMode;
        String url = (String) typedUrl;
        // Any nonzero mode launches an IntentFactory intent of kind 2 from the application context
        // with an added flag. Mode 0 calls UrlLoader.prepare and then loads the URL.
        if (mode != 0) {
            Intent intent = IntentFactory.create(2, url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentLauncher.launch(AppContextHolder.context, intent, null);
        } else {
            UrlLoader.prepare();
            UrlLoader.load(url);
        }
    }
}
