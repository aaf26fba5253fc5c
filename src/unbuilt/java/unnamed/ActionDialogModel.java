/*
 * Supplies a dialog's button texts from the host activity's string resources, a fixed icon and an
 * empty subtitle, runs the stored action on the positive choice, and records event 18 with the
 * setup tracker when shown.
 */
package unnamed;

import java.util.List;

public final class ActionDialogModel implements ClickAction2 {
    public Runnable action;
    public TabbedActivityDialogFactory host;

    @Override
    public final String getNegativeText() {
        // host and its activity must be set before any text getter is called, or a
        // NullPointerException follows.
        return this.host.activity.getString(2132022182);
    }

    @Override
    public final String getPositiveText() {
        return this.host.activity.getString(2132022183);
    }

    @Override
    public final void onPositive() {
        this.action.run();
    }

    @Override
    public final void recordShown() {
        List list = SetupConstants.entries;
        SetupTracker.INSTANCE.record(18, true);
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final int getIconId() {
        return 2131298371;
    }
}
