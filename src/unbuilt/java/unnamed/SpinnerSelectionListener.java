/*
 * Item-selection listener that writes the chosen position into a SpinnerPreference and reports the
 * selected item through the preference's Y listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.chromium.components.browser_ui.settings.SpinnerPreference;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public SpinnerPreference preference;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        SpinnerPreference spinnerPreference = this.preference;
        // The position is stored before the listener runs, whether or not a listener is set.
        spinnerPreference.L0 = i;
        PreferenceChangeListener2 preferenceChangeListener2 = spinnerPreference.Y;
        if (preferenceChangeListener2 != null) {
            AdapterView adapterView2 = spinnerPreference.J0;
            // With J0 null the item comes from K0.getItem(i), else from J0.getSelectedItem().
            preferenceChangeListener2.onPreferenceChange(spinnerPreference, adapterView2 == null ? spinnerPreference.K0.getItem(i) : adapterView2.getSelectedItem());
        }
    }

    /**
     * Clearing the selection leaves the stored position and the listener untouched.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
