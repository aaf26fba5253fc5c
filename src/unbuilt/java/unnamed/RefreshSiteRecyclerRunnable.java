/*
 * Runs only when the fragment's C0 is non-null. It takes the first PreferenceDividerDecoration
 * found through U(i) for i below p0.size(), recomputes its dividers from all preferences under
 * b2(), marks it dirty and calls Y() on the view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.browser_ui.site_settings.BaseSiteSettingsFragment;

/**
 * Recomputes the first {@link PreferenceDividerDecoration} of the list from the fragment's
 * preferences and redraws the decorations.
 */
public final class RefreshSiteRecyclerRunnable implements Runnable {
    public BaseSiteSettingsFragment fragment;
    public RecyclerView recyclerView;
    @Override
    public final void run() {
        BaseSiteSettingsFragment aboutFragmentSettings = this.fragment;
        RecyclerView recyclerView2 = this.recyclerView;
        if (aboutFragmentSettings.C0 != null) {
            PreferenceDividerDecoration decoration = null;
            for (int i = 0; i < recyclerView2.p0.size(); i++) {
                DecorationBase decorationBaseAV = recyclerView2.U(i);
                if (decorationBaseAV instanceof PreferenceDividerDecoration) {
                    decoration = (PreferenceDividerDecoration) decorationBaseAV;
                    break;
                }
            }
            // With no matching decoration, nothing changes.
            if (decoration != null) {
                decoration.dividers = decoration.dividerCalculator.compute(PreferenceUtils.getAllPreferences(aboutFragmentSettings.b2()));
                decoration.dirty = true;
                recyclerView2.Y();
            }
        }
    }

}
