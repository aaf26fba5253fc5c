/*
 * Returns one value taken from a TabbedHostActivity, picked by the kind byte fixed in the
 * constructor. The activity field must be set before get is called.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Supplier;

public final class ActivityValueSupplier implements Supplier {
    public TabbedHostActivity activity;
    public final byte kind;

    public ActivityValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        // Kinds 0 to 8 each map to one accessor. Any other value, including a negative byte, falls
        // through to the activity's content view group.
        switch (kind) {
            case 0:
                return this.activity.getTabModel();
            case 1:
                return ProfileResolver.resolve(this.activity.profileSupplier.get());
            case 2:
                return this.activity.tabModelHolder.getValue();
            case 3:
                return (TabModelObserverHolder) this.activity.tabModelHolder.holder.listener;
            case 4:
                return this.activity.getCurrentTab();
            case 5:
                // If getCurrentTab returns null, reading profile throws NullPointerException.
                return this.activity.getCurrentTab().profile;
            case 6:
                return WindowUtils.getRootView(this.activity.getWindow());
            case 7:
                return this.activity.getActiveTab();
            case 8:
                return this.activity.tabStripView;
            default:
                return (ViewGroup) this.activity.findViewById(android.R.id.content);
        }
    }
}
