/*
 * Holds the binding state for a customization panel and keeps its material switch in sync with the
 * adapter's background selection. updateSwitchState turns the switch on only when the adapter's
 * account name is non-null and equals this binder's accountName, the selection type is 3, and the
 * selection info is non-null with info.d true. Every other case turns it off. In both cases the
 * listener is detached, the checked state set and the drawables jumped, and then a new
 * SwitchCheckedListener bound to this binder is attached.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;

public final class SwitchBinder2 {
    public RecyclerView recyclerView;
    public String displayName;
    public String accountName;
    public boolean enabled;
    public PanelAdapter dataSource;
    public PanelViewState state;
    public View rootView;
    public Runnable pendingAction;
    public Boolean cachedResult;
    public Context context;
    public TextView summaryView;
    public int maxCount;
    public int selectedIndex;
    public MaterialSwitchWithText switchView;
    public int originalIndex;
    public int anchorId;
    public int lastState;
    public ScrollSource presenter;
    public ArrayList items;
    public ComponentCallbacks callbacks;

    public final void updateSwitchState() {
        boolean isOn;

        PanelAdapter adapter = this.dataSource;
        MaterialSwitchWithText switchPicker = this.switchView;
        String account = adapter.getAccountName();

        // A null adapter account leaves the switch off; equals is called on the adapter's name, so
        // a null accountName on this binder also yields off.
        if (account != null) {
            String currentAccount = this.accountName;
            if (adapter.getAccountName().equals(currentAccount)) {
                BackgroundSelection pref = adapter.selection;
                if (pref.type == 3) {
                    CustomBackgroundInfo info = pref.info;
                    if (info != null && info.d) {
                        isOn = true;
                        // Cleared before setChecked so this programmatic change does not reach a
                        // checked-change listener.
                        switchPicker.setOnCheckedChangeListener(null);
                        SwitchCompat compat = switchPicker.U;
                        compat.setChecked(isOn);
                        // Skips the thumb transition so the switch shows the new state at once
                        // instead of animating.
                        compat.jumpDrawablesToCurrentState();
                        SwitchCheckedListener listener = new SwitchCheckedListener();
                        listener.binder = this;
                        switchPicker.setOnCheckedChangeListener(listener);
                        return;
                    }
                }
            }
        }
        // Reached whenever any condition above fails; performs the same listener-detached update,
        // with the switch off.
        isOn = false;

        switchPicker.setOnCheckedChangeListener(null);
        SwitchCompat compat = switchPicker.U;
        compat.setChecked(isOn);
        compat.jumpDrawablesToCurrentState();
        SwitchCheckedListener listener = new SwitchCheckedListener();
        listener.binder = this;
        switchPicker.setOnCheckedChangeListener(listener);
    }
}
