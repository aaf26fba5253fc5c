/*
 * Exposes dialog-related pieces of a ChromeTabbedActivity: the tips delegate's current value, its
 * dialog registry, and a newly built DialogInfo whose title, message and two button labels come
 * from the activity's string resources.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class TabbedActivityDialogFactory {
    public ChromeTabbedActivity activity;

    /**
     * Returns what tipsDelegate.get yields at the time of the call.
     */
    public final TipsDelegate getModel() {
        TabbedActivityBase base = this.activity;
        return base.tipsDelegate.get();
    }

    public final ProfileSupplier getRegistry() {
        TabbedActivityBase base = this.activity;
        return base.dialogRegistry;
    }

    /**
     * Each call builds a new DialogInfo with style 1, priority 0 and layout 2. It has no footer,
     * listener or tag and is not cancelable.
     */
    public final DialogInfo createDialogInfo() {
        Context context = this.activity;
        String title = context.getString(2132022288);
        String message = context.getString(2132022268);
        DialogTexts texts = new DialogTexts();
        texts.title = title;
        texts.message = message;
        texts.footer = null;

        String okLabel = context.getString(2132019830);
        String cancelLabel = context.getString(2132019829);
        StringPair3 buttons = new StringPair3(okLabel, cancelLabel);

        DialogInfo info = new DialogInfo();
        info.text = texts;
        info.buttons = buttons;
        info.style = 1;
        info.priority = 0;
        info.layout = 2;
        info.listener = null;
        info.cancelable = false;
        info.tag = null;
        return info;
    }
}
