package com.google.android.apps.chrome.preferences;

import android.accounts.Account;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.google.android.apps.chrome.sync.SyncLayoutFragment;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

/**
 * The top-level basic settings screen of the two-pane layout, headed by the signed-in account.
 */
public class BasicsPreferences extends ChromeBasePreferenceFragment {
    private static final String ACCOUNT_KEY = "account";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
        addAccountHeader();
    }

    /**
     * Shows the signed-in account first, opening its sync settings; nothing when signed out.
     */
    public void addAccountHeader() {
        PreferenceScreen screen = getPreferenceScreen();
        Preference old = screen.findPreference(ACCOUNT_KEY);
        if (old != null) screen.removePreference(old);
        Account account = SyncStatusHelper.get(getActivity()).getSignedInUser();
        if (account == null) return;
        Preference header = new Preference(getActivity());
        header.setKey(ACCOUNT_KEY);
        header.setTitle(account.name);
        header.setFragment(SyncLayoutFragment.class.getName());
        header.setOrder(0);
        screen.addPreference(header);
    }
}
