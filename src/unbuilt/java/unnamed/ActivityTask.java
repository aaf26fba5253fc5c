/*
 * Runs one of three actions on a tabbed activity, chosen by the kind byte: kind 0 repositions and
 * shows a CustomToast, kind 1 opens the tab group looked up by the payload string, and any other
 * kind hands the payload Runnable to DeferredRunner. The activity and payload must be set before
 * run, and each branch casts the payload to the type its kind expects.
 */
package unnamed;

import android.widget.Toast;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class ActivityTask implements Runnable {
    public final byte kind;
    public ChromeTabbedActivity activity;
    public Object payload;

    public ActivityTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            ActivityCore activityCore = this.activity;
            CustomToast customToast = (CustomToast) this.payload;
            Toast toast = customToast.toast;
            Set set = ChromeTabbedActivity.P3;
            int dimensionPixelSize = activityCore.getResources().getDimensionPixelSize(2131230978);
            ActivityHost host = activityCore.getActivityHost();
            int availableHeight = host.totalHeight - host.getInsetHeight();
            CardObserver cardObserver = activityCore.cardObserver;
            // i stays 0 when there is no card observer or nothing observed, so that term drops out
            // below.
            int i = 0;
            if (cardObserver != null) {
                Object observed = cardObserver.observed;
                if (observed != null) {
                    i = ((ThemeColorProvider) observed).getOffsetHeight();
                }
            }
            // Sets a floor on the y offset and keeps a larger existing one: with totalHeight 2000,
            // inset 100, offset height 200 and a 48-pixel dimension, the floor is 1748, so a y
            // offset of 64 becomes 1748.
            toast.setGravity(toast.getGravity(), toast.getXOffset(), Math.max(toast.getYOffset(), (availableHeight - i) + dimensionPixelSize));
            customToast.show();
            return;
        }
        ChromeTabbedActivity chromeTabbedActivity = this.activity;
        Object obj = this.payload;
        // Every kind other than 0 and 1 takes this branch.
        if (this.kind != 1) {
            Runnable runnable = (Runnable) obj;
            Set set2 = ChromeTabbedActivity.P3;
            DeferredRunner.schedule(chromeTabbedActivity.N2, false, runnable);
            return;
        }
        String str = (String) obj;
        Set set3 = ChromeTabbedActivity.P3;
        chromeTabbedActivity.A1.getGroupController().openGroup(TabGroupSyncFactory.create(chromeTabbedActivity.r1.get()).getGroup(str).groupId, false);
    }
}
