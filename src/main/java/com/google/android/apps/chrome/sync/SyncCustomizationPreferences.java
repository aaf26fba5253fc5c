/*
 * Builds a preference screen in code with a sync-everything box and one box per ModelType, all
 * disabled until the setup, started through the shared wrapper, calls showConfigure with the
 * current settings. Each box change becomes a full configuration (the sync-everything flag plus
 * the set of checked types) sent back through configureSync, while typed text from the passphrase
 * field goes to setDecryptionPassphrase instead. The wrapper's callbacks then drive the screen:
 * setupDone re-enables the boxes, and syncSetupError locks the whole screen. The passphrase field
 * is created once in onCreate but sits on the screen only while showConfigure says a passphrase is
 * needed.
 */
package com.google.android.apps.chrome.sync;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.ChromeBasePreferenceFragment;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The screen for choosing what sync keeps for the account its arguments name ("account"),
 * opened from the sync preferences. It runs the sync setup of that account: the setup shows what
 * syncs, and each change of a box, or the passphrase the synced data waits for, goes back to it.
 */
public class SyncCustomizationPreferences extends ChromeBasePreferenceFragment
        implements SyncSetupFlowAdapter.Listener, Preference.OnPreferenceChangeListener {
    /**
     * Keys of the two preferences that are not types; the type boxes use their enum constant's
     * name as key.
     */
    private static final String PREF_SYNC_EVERYTHING = "sync_everything";
    private static final String PREF_PASSPHRASE = "passphrase";

    /** The title of each ModelType's box, in the enum's order. */
    private static final int[] TYPE_TITLES = {
        R.string.sync_autofill, R.string.sync_bookmarks, R.string.sync_passwords,
        R.string.sync_open_tabs, R.string.sync_history,
    };

    /**
     * Gets this fragment's setup callbacks between attachListener in onCreate and detachListener
     * in onDestroy.
     */
    private SyncSetupFlowAdapterWrapper mWrapper;
    private CheckBoxPreference mSyncEverything;
    /**
     * An EnumMap iterates in ModelType's declared order, so the boxes are walked in the same order
     * they were added.
     */
    private final Map<ModelType, CheckBoxPreference> mTypes =
            new EnumMap<ModelType, CheckBoxPreference>(ModelType.class);
    /**
     * Kept off the screen until a passphrase is needed; one object, so showConfigure can add and
     * remove the same field.
     */
    private EditTextPreference mPassphrase;
    /**
     * The last value from showConfigure, passed back unchanged on every configureSync so that
     * ticking a box never changes the encryption choice.
     */
    private boolean mEncryptAllData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        setPreferenceScreen(screen);
        mPassphrase = new EditTextPreference(getActivity());
        mPassphrase.setKey(PREF_PASSPHRASE);
        mPassphrase.setTitle(R.string.sync_need_passphrase);
        mPassphrase.setOnPreferenceChangeListener(this);
        mSyncEverything = addCheckBox(screen, PREF_SYNC_EVERYTHING, R.string.sync_everything);
        for (ModelType type : ModelType.values()) {
            // TYPE_TITLES is indexed by ordinal, so it needs one entry per ModelType in
            // declaration order; a ModelType without a title makes this throw
            // ArrayIndexOutOfBoundsException.
            mTypes.put(type, addCheckBox(screen, type.name(), TYPE_TITLES[type.ordinal()]));
        }
        // Nothing can be changed until the setup has shown what syncs.
        screen.setEnabled(false);

        // The listener is attached before startSetup so that callbacks made while the setup starts
        // already find this fragment.
        mWrapper = SyncSetupFlowAdapterWrapper.get(this);
        mWrapper.attachListener(this);
        mWrapper.startSetup(getActivity(),
                AccountManagerHelper.createAccountFromName(getArguments().getString("account")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWrapper.detachListener(this);
    }

    private CheckBoxPreference addCheckBox(PreferenceScreen screen, String key, int title) {
        CheckBoxPreference box = new CheckBoxPreference(getActivity());
        box.setKey(key);
        box.setTitle(title);
        // Not persisted: a box's checked state comes only from showConfigure, never from stored
        // preferences.
        box.setPersistent(false);
        box.setOnPreferenceChangeListener(this);
        screen.addPreference(box);
        return box;
    }

    @Override
    public void showConfigure(boolean syncEverything, Set<ModelType> types, boolean encryptAllData,
            boolean previousPassphraseInvalid, boolean needPassphrase, boolean passphraseIsGaia,
            boolean passphraseRequiredForExternalType) {
        mEncryptAllData = encryptAllData;
        PreferenceScreen screen = getPreferenceScreen();
        screen.setEnabled(true);
        // While the synced data waits for its passphrase, only the passphrase can be given.
        if (needPassphrase) {
            // The findPreference check keeps the field from being added twice when showConfigure
            // repeats, as it does after a wrong passphrase.
            if (screen.findPreference(PREF_PASSPHRASE) == null) screen.addPreference(mPassphrase);
            mPassphrase.setTitle(passphraseIsGaia
                    ? R.string.sync_need_password : R.string.sync_need_passphrase);
            // The warning shows only after a rejected passphrase; null clears one left from an
            // earlier call.
            mPassphrase.setSummary(previousPassphraseInvalid
                    ? getString(R.string.sync_passphrase_incorrect) : null);
        } else {
            screen.removePreference(mPassphrase);
        }
        mSyncEverything.setEnabled(!needPassphrase);
        mSyncEverything.setChecked(syncEverything);
        for (Map.Entry<ModelType, CheckBoxPreference> entry : mTypes.entrySet()) {
            // With sync everything on, every type box shows checked and locked whatever types
            // holds; with syncEverything false and types {BOOKMARK}, only the bookmarks box is
            // checked and all type boxes are editable.
            entry.getValue().setChecked(syncEverything || types.contains(entry.getKey()));
            entry.getValue().setEnabled(!needPassphrase && !syncEverything);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == mPassphrase) {
            mWrapper.setDecryptionPassphrase((String) newValue);
            // Returning false keeps the field from storing the typed text; the passphrase is only
            // handed to the wrapper.
            return false;
        }
        // The listener runs before the preference takes newValue, so the changed preference is
        // read from newValue and all others from their current state; with everything off and
        // AUTOFILL checked, ticking PASSWORD gives types {AUTOFILL, PASSWORD}.
        boolean syncEverything = preference == mSyncEverything
                ? (Boolean) newValue : mSyncEverything.isChecked();
        Set<ModelType> types = new HashSet<ModelType>();
        for (Map.Entry<ModelType, CheckBoxPreference> entry : mTypes.entrySet()) {
            boolean checked = entry.getValue() == preference
                    ? (Boolean) newValue : entry.getValue().isChecked();
            if (checked) types.add(entry.getKey());
        }
        // A box change carries no decryption passphrase and no new passphrase.
        mWrapper.configureSync(syncEverything, types, mEncryptAllData, null, null, false);
        // The type boxes follow the sync-everything flag at once, without waiting for
        // showConfigure.
        for (CheckBoxPreference box : mTypes.values()) box.setEnabled(!syncEverything);
        return true;
    }

    @Override
    public void setupDone() {
        // A passphrase that was taken is not asked for again.
        getPreferenceScreen().removePreference(mPassphrase);
        mSyncEverything.setEnabled(true);
        // The type boxes stay locked while sync everything is checked.
        for (CheckBoxPreference box : mTypes.values()) box.setEnabled(!mSyncEverything.isChecked());
    }

    @Override
    public void syncSetupError(GoogleServiceAuthError error) {
        getPreferenceScreen().setEnabled(false);
        // getMessage gives a string resource id, which setSummary(int) resolves to text.
        mSyncEverything.setSummary(error.getState().getMessage());
    }
}
