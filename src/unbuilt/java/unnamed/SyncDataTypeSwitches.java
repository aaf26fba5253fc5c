/*
 * Binds up to three switches to per-type local data descriptions and reads back which types are
 * selected. bindSwitch reveals and labels a switch from a description map, and
 * getSelectedDataTypes turns the visible, checked switches back into a set of numeric type ids.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

import org.chromium.components.browser_ui.widget.MaterialSwitchWithTitleAndSummary;
import org.chromium.components.sync.LocalDataDescription;
import org.chromium.ui.modelutil.PropertyModel;

public final class SyncDataTypeSwitches
{
    public BookmarkListener delegate;
    public MaterialSwitchWithTitleAndSummary firstSwitch;
    public MaterialSwitchWithTitleAndSummary secondSwitch;
    public MaterialSwitchWithTitleAndSummary thirdSwitch;
    public PropertyModel model;

    /**
     * A hidden switch never counts as selected, even if it is checked.
     */
    public static Boolean isSwitchOn(final MaterialSwitchWithTitleAndSummary materialSwitchWithTitleAndSummary) {
        return materialSwitchWithTitleAndSummary.getVisibility() == View.VISIBLE && materialSwitchWithTitleAndSummary.U.isChecked();
    }
    
    public final HashSet getSelectedDataTypes() {
        // Each switch maps to a fixed id, first to 1, second to 3, third to 25; a null or hidden
        // switch contributes nothing, so the set may be empty.
        final HashSet<Integer> set = new HashSet<Integer>();
        final MaterialSwitchWithTitleAndSummary firstSwitch = this.firstSwitch;
        if (firstSwitch != null && isSwitchOn(firstSwitch)) {
            set.add(1);
        }
        final MaterialSwitchWithTitleAndSummary secondSwitch = this.secondSwitch;
        if (secondSwitch != null && isSwitchOn(secondSwitch)) {
            set.add(3);
        }
        final MaterialSwitchWithTitleAndSummary thirdSwitch = this.thirdSwitch;
        if (thirdSwitch != null && isSwitchOn(thirdSwitch)) {
            set.add(25);
        }
        return set;
    }
    
    public final MaterialSwitchWithTitleAndSummary bindSwitch(final Context context, final View rootView, final int n, final int i, final int n2, final HashMap hashMap) {
        // n is autoboxed to Integer for the lookup, so the map's keys must be Integer for a match.
        final LocalDataDescription localDataDescription = (LocalDataDescription)hashMap.get(n);
        // With no description, or a value a of zero or less, null is returned and the switch is
        // not touched, so it keeps whatever visibility it had.
        if (localDataDescription == null || localDataDescription.a <= 0) {
            return null;
        }
        final int a = localDataDescription.a;
        final MaterialSwitchWithTitleAndSummary materialSwitchWithTitleAndSummary = rootView.findViewById(i);
        final ToggleEmptyStateListener mOnCheckedChangeListener = new ToggleEmptyStateListener();
        mOnCheckedChangeListener.holder = this;
        materialSwitchWithTitleAndSummary.setOnCheckedChangeListener(mOnCheckedChangeListener);
        materialSwitchWithTitleAndSummary.setVisibility(View.VISIBLE);
        // a picks the plural form and fills the placeholder, e.g. in an English locale an a of 1
        // selects the one form with 1 inserted.
        materialSwitchWithTitleAndSummary.setTitleText(context.getResources().getQuantityString(n2, a, new Object[] { a }));
        materialSwitchWithTitleAndSummary.setSummaryText((String)N.OIIO(2, a, localDataDescription.c, localDataDescription.b));
        return materialSwitchWithTitleAndSummary;
    }
}
