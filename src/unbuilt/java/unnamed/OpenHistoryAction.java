/*
 * Reacts to a tab by starting the launcher activity with a MAIN intent. The intent carries the
 * open_history extra set to true and is passed through FlagUtil.apply. The host's activity serves
 * as both the class context and the caller.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.tab.Tab;

public final class OpenHistoryAction implements TabConsumer {
    public CompositorFocusHost host;

    @Override
    public final void accept(Tab tab) {
        ChromeActivityRef chromeActivityRef = this.host;
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setClass(chromeActivityRef.activity, ChromeLauncherActivity.class);
        intent.putExtra("org.chromium.chrome.browser.open_history", true);
        // FlagUtil.apply runs before startActivity, so whatever it changes on the intent takes
        // effect for this launch.
        FlagUtil.apply(intent);
        chromeActivityRef.activity.startActivity(intent);
    }
}
