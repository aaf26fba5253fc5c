/*
 * When a JavaScript result arrives, runs a further script through the captured controller and tab.
 * Its result goes to a new callback that targets the captured web contents.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.JavaScriptCallback;

public final class ReadAloudDateCallback implements JavaScriptCallback {
    public IntPair11 webContents;
    public ytb readAloudController;
    public Tab tab;

    @Override
    public final void handleJavaScriptResult(String modifiedDateString) {
        IntPair11 webContents = this.webContents;
        ytb readAloudController = this.readAloudController;
        Tab tab = this.tab;
        DateModifiedCallback callback = new DateModifiedCallback();
        callback.target = webContents;
        ScriptRunner.execute("$googReadAloudGetDateModified();", readAloudController, tab, callback);
    }
}
