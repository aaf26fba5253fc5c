/*
 * Plain holder pairing a SplitChromeApplication with a Context; no behavior.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.base.SplitChromeApplication;

public final class ApplicationHolder {
    public SplitChromeApplication application;
    public Context context;
}
