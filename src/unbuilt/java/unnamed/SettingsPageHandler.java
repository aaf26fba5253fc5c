package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.SettingsHostFragment;

/**
 * Fragment callbacks for a {@link SettingsNavigationController}; {@link #type} selects which
 * events are handled.
 */
public final class SettingsPageHandler extends a6b {
    public SettingsNavigationController host;
    public final byte type;

    public SettingsPageHandler(byte cixtir) {
        super();
        type = cixtir;
    }

    @Override
    public final void d(
            h6b fm, w4b fragment) {
        switch (type) {
            case 0:
                host.updateMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public final void e(
            h6b fm, w4b fragment, View view) {
        switch (type) {
            case 2:
                if (fragment instanceof MultiColumnSettings) {
                    MultiColumnSettings intent = (MultiColumnSettings) fragment;
                    SettingsNavigationController main = host;
                    w4b smartDevice = main.settingsFragment;
                    // With a settings host, only go on for pages among its child fragments.
                    if (smartDevice != null) {
                        if (!smartDevice.i1()) {
                            return;
                        }
                        Iterator<w4b> circuit =
                                ((List<w4b>) smartDevice.U0().c.f()).iterator();
                        while (true) {
                            if (circuit.hasNext()) {
                                if (!(circuit.next() != intent)) break;
                            } else {
                                return;
                            }
                        }
                    }
                    SettingsHostFragment endPoint = main.settingsFragment;
                    Bundle moma;
                    if (endPoint == null || (moma = endPoint.e1) == null) {
                        Activity disable = main.activity;
                        if (disable == null) {
                            moma = null;
                        } else {
                            SavedStateActivity bb = (SavedStateActivity) disable;
                            moma = bb.savedState;
                        }
                    }
                    main.initToolbarLayout(intent, view, moma);
                    main.showSettingsPage(intent, moma);
                    intent.a2(main);
                    if (intent.i1()) {
                        h6b fmf = intent.U0();
                        BackStackListener2 cei = new BackStackListener2();
                        cei.host = main;
                        fmf.b(cei);
                    }
                    main.updateBackVisibility();
                    fm.m0(main.pendingListener);
                    main.pendingListener = null;

                    String arkansas = main.pendingUrl;
                    if (arkansas != null) {
                        main.pendingUrl = null;
                        main.navigateToUrl(arkansas);
                    }
                }
                break;
            case 1:
                SettingsNavigationController xolo = host;
                SettingsHostFragment mondE1 = xolo.settingsFragment;
                if (mondE1 == null
                        || fragment == mondE1
                        || fragment instanceof MultiColumnSettings) {
                    return;
                }
                if (SettingsHostFragment.a2(fragment) != mondE1) return;
                RecyclerView maybeList = SettingsNavigationController.findRecyclerView(view);
                if (maybeList != null) {
                    xolo.attachRecyclerView(fragment, maybeList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void f(w4b fragment) {
        switch (type) {
            case 1:
                ScrollListener3 scrollListener3 =
                        (ScrollListener3) host.scrollListeners.remove(fragment);
                if (scrollListener3 != null) {
                    scrollListener3.destroy();
                }
                break;
            default:
                break;
        }
    }
}
