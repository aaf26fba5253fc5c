/*
 * When its callback fires, builds a SettingsLayoutHelper for the stored SettingsActivity. The
 * helper is made from the stored arguments, the activity's MultiColumnSettings W0, the tab strip
 * container inside the given view, two SettingsActivityAction objects tagged 1 and 2, and the
 * activity's g1 page list. The helper is stored in activity.c1 and passed to W0.a2. The attacher
 * then unregisters itself, so this setup runs once per registration.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;

public final class ColumnSettingsAttacher extends ItemListener {
    public Bundle arguments;
    public SettingsActivity activity;

    public ColumnSettingsAttacher() {
    }

    @Override
    public final void attach(BooleanTarget callback, ComponentFragmentBase item, View view) {
        SettingsActivity activity = this.activity;
        Bundle arguments = this.arguments;

        // The given view must contain tab_strip_container; the lookup result goes into the helper
        // unchecked.
        LinearLayout tabStrip = view.findViewById(R.id.tab_strip_container);
        // Static reads; the values are not used.
        SettingsActivity currentInstance = SettingsActivity.h1;
        Object sharedState = SettingsLayoutHelper.sharedState;
        MultiColumnSettings settings = activity.W0;
        // Both actions hold the same activity and differ only in their byte tag.
        SettingsActivityAction firstAction = new SettingsActivityAction((byte) 1);
        firstAction.activity = activity;
        SettingsActivityAction secondAction = new SettingsActivityAction((byte) 2);
        secondAction.activity = activity;
        List pages = activity.g1;
        SettingsLayoutHelper tabStripHelper = activity.c1 = new SettingsLayoutHelper(
                arguments,
                settings,
                false,
                tabStrip,
                firstAction,
                secondAction,
                pages,
                null);

        activity.W0.a2(tabStripHelper);
        callback.unregisterListener(this);
    }
}
