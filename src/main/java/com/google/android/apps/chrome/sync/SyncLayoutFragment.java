/*
 * Shows the preference screen for the signed-in account's sync, auto-login and send-to-device
 * settings, and turns the user's changes into requests on the shared SyncSetupManager. onCreate
 * loads the preferences and caches the account. onResume reloads the checkbox states, attaches
 * change listeners only when an account exists, and registers for sync-state and snapshot-state
 * callbacks; onPause undoes all of that. Each checkbox change becomes a SyncStates request.
 * Clicking sync opens the customization panel, and signing out from the options menu runs through
 * a dialog whose onSignedOut callback resets and closes this screen.
 */
package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.EmbedContentViewActivity;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.BasicsPreferences;
import com.google.android.apps.chrome.preferences.ChromeBasePreferenceFragment;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.snapshot.IntentServiceWithWakeLock;
import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotListenerManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;

/**
 * Preferences pane for sync and other personal information
 */
public class SyncLayoutFragment extends ChromeBasePreferenceFragment
        implements Preference.OnPreferenceChangeListener,
                Preference.OnPreferenceClickListener,
                SnapshotListenerManager.Listener,
                SignOutDialogFragment.Listener,
                SyncSetupManager.SyncStateChangedListener {

    public static final String PREF_SYNC = "sync";

    public static final String PREF_AUTO_LOGIN = "auto_login";

    public static final String PREF_SEND_TO_DEVICE = "send_to_device";

    /**
     * Parsed by Color.parseColor in errorSummary, so it must be a colour name that method
     * recognises.
     */
    private static final String ERROR_COLOR = "red";

    private static final String SYNC_ACCOUNT_HELP_URL = "https://support.google.com/chrome/?p=mobile_signin";

    private static final String TAG = SyncLayoutFragment.class.getName();

    private SyncStatusHelper mSyncStatusHelper;
    private Context mApplicationContext;
    private Handler mMainThreadHandler;

    private static final String AUTH_TOKEN_TYPE_SYNC = "chromiumsync";

    /**
     * Captured once in onCreate and may be null when nobody is signed in; syncStateChanged and
     * onPreferenceChange read the signed-in user fresh instead.
     */
    private Account mAccount;

    private Preference mSyncPref;
    private CheckBoxPreference mAutologinPref;
    private CheckBoxPreference mSendToDevicePreference;

    private SyncSetupManager mSyncSetupManager;
    /**
     * Milliseconds a changed preference stays disabled; temporarilyDisablePreference passes it to
     * postDelayed.
     */
    private static final int PREFERENCE_DISABLE_DELAY = 2000; // 2 seconds

    /**
     * When true, updateCheckedStatusForPreferences leaves the send-to-device checkbox as it is
     * instead of reloading it from SnapshotSettings.
     */
    private boolean mEnablingSyncAndSendToDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.sign_in_preferences);

        mApplicationContext = getActivity().getApplicationContext();
        mSyncStatusHelper = SyncStatusHelper.get(mApplicationContext);
        mSyncSetupManager = getSyncSetupManager();
        // With a null account, the action bar title is an empty string and onResume disables all
        // three preferences.
        mAccount = mSyncStatusHelper.getSignedInUser();
        if (!ChromeActivity.isTabletUi(getActivity())) {
            setActionBarTitle();
        }

        // Bound to the main looper so the delayed re-enable in temporarilyDisablePreference runs
        // on the UI thread.
        mMainThreadHandler = new Handler(Looper.getMainLooper());

        mSyncPref = findPreference(PREF_SYNC);
        mSyncPref.setOnPreferenceClickListener(this);

        mSendToDevicePreference = (CheckBoxPreference) findPreference(PREF_SEND_TO_DEVICE);
        mSendToDevicePreference.setOnPreferenceClickListener(this);

        // Preference for auto login.
        mAutologinPref = (CheckBoxPreference) findPreference(PREF_AUTO_LOGIN);
        mAutologinPref.setSummary(R.string.sign_in_auto_login_description);
        // Fills the sync summary before the first onResume, which refreshes it again.
        updateSyncStatusDisplay();
        setHasOptionsMenu(true);
    }

    private void setActionBarTitle() {
        getActivity().getActionBar().setTitle(mAccount == null ? "" : mAccount.name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checkbox states are reloaded from stored settings on every resume. Change listeners are
        // attached only for a signed-in account, so a signed-out screen never submits state
        // changes.
        updateCheckedStatusForPreferences(mAccount);
        if (mAccount != null) {
            listenForPreferenceChanges();
        }

        setPreferencesEnabled(mAccount != null, mAccount);
        // Both registrations are removed in onPause, so sync and snapshot callbacks arrive only
        // while the screen is resumed.
        mSyncSetupManager.addSyncStateChangedListener(this);
        updateSyncStatusDisplay();
        SnapshotListenerManager.addListener(this);
        updateSendToDeviceStatusDisplay();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListeningForPreferenceChanges();
        mSyncSetupManager.removeSyncStateChangedListener(this);
        SnapshotListenerManager.removeListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (mSyncPref == preference) {
            Bundle args = new Bundle();
            // mAccount.name needs a signed-in account. The sync preference is enabled only when an
            // account exists, and the panel receives the name under the key "account".
            args.putString("account", mAccount.name);

            ((PreferenceActivity) getActivity()).startPreferencePanel(
                    SyncCustomizationPreferences.class.getName(),
                    args,
                    R.string.sign_in_sync,
                    null,
                    null,
                    0);
            return true;
        }

        if (mSendToDevicePreference == preference) {
            Activity activity = getActivity();
            // A click only asks the snapshot service, under a wake lock, to refresh its
            // registrations; the checked value itself is handled in onPreferenceChange.
            IntentServiceWithWakeLock.startServiceWithWakeLock(activity,
                    SnapshotArchiveManager.createUpdateRegistrationsIntent(activity));
            return true;
        }

        return false;
    }

    @Override
    public void syncStateChanged() {
        updateSyncStatusDisplay();
        // Reads the current signed-in user rather than mAccount, so a sign-out elsewhere disables
        // the preferences.
        Account account = mSyncStatusHelper.getSignedInUser();
        setPreferencesEnabled(account != null, account);
    }

    @Override
    public void snapshotStateChanged() {
        updateSendToDeviceStatusDisplay();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Log.d(TAG, "onPreferenceChange(...) " + preference.getKey() + " := " + newValue);
        // The builder starts empty and gets one field only when the new value differs from the
        // current checked state. For example, if auto-login is checked and the user unchecks it,
        // true != false, so autoLogin(false) is set. If the two values match, an empty state set
        // is still submitted.
        SyncStates.SyncStatesBuilder builder = SyncStates.create();
        Boolean boolNewValue = (Boolean) newValue;
        if (mSendToDevicePreference == preference
                && mSendToDevicePreference.isChecked() != boolNewValue) {
            builder.sendToDevice(boolNewValue);
        } else if (mAutologinPref == preference
                && mAutologinPref.isChecked() != boolNewValue) {
            builder.autoLogin(boolNewValue);
        }
        mSyncSetupManager.setStates(builder.build(),
                mSyncStatusHelper.getSignedInUser());
        // Send-to-device, or any other preference except auto-login, is greyed out for 2000 ms
        // after each change; auto-login stays enabled.
        if (preference != mAutologinPref) {
            // Temporarily disable preference manipulation after a change.
            temporarilyDisablePreference(preference);
        }
        return true;
    }

    private void updateSyncStatusDisplay() {
        // Summary precedence runs in order: not signed in (master sync on or off), then any auth
        // error, then a required password or passphrase, then plain on/off.
        if (!mSyncStatusHelper.isSignedIn()) {
            // If not signed in, show the default sync pref summary unless master sync is disabled.
            if (SyncStatusHelper.get(mApplicationContext).isMasterSyncAutomaticallyEnabled()) {
                setDefaultSyncPrefSummary();
            } else {
                mSyncPref.setSummary(errorSummary(R.string.sync_android_master_sync_disabled));
            }
            return;
        }

        if (mSyncSetupManager.getAuthError() != GoogleServiceAuthError.State.NONE) {
            mSyncPref.setSummary(errorSummary(mSyncSetupManager.getAuthError().getMessage()));
            return;
        }

        // Passphrase types other than the two listed fall through to the plain on/off summary.
        switch (mSyncSetupManager.getSyncDecryptionPassphraseType()) {
            case GOOGLE_ACCOUNT_PASSWORD:
                mSyncPref.setSummary(errorSummary(R.string.sync_need_password));
                break;

            case CUSTOM_PASSPHRASE:
                mSyncPref.setSummary(errorSummary(R.string.sync_need_passphrase));
                break;

            default:
                setDefaultSyncPrefSummary();
                break;
        }
    }

    private void setDefaultSyncPrefSummary() {
        // Decides on/off from the account cached in onCreate.
        mSyncPref.setSummary(
                mSyncStatusHelper.isSyncEnabled(mAccount) ?
                getResources().getString(R.string.text_on) :
                getResources().getString(R.string.text_off));
    }

    private void updateSendToDeviceStatusDisplay() {
        // The plain description acts as a placeholder until the background lookup below returns.
        if (mSendToDevicePreference.getSummary() == null) {
            mSendToDevicePreference.setSummary(R.string.sign_in_send_to_device_description);
        }
        // Looks up the summary off the UI thread. SERIAL_EXECUTOR runs successive updates one at a
        // time, in order. A null id means the plain description; any other id is shown in the
        // error colour.
        new AsyncTask<Void, Void, Integer>() {

            @Override
            protected Integer doInBackground(Void... params) {
                return SnapshotListenerManager.getSummaryResourceId(getActivity());
            }

            @Override
            protected void onPostExecute(Integer summaryStringId) {
                if (summaryStringId == null) {
                    mSendToDevicePreference.setSummary(R.string.sign_in_send_to_device_description);
                } else {
                    mSendToDevicePreference.setSummary(errorSummary(summaryStringId));
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Callback from SignOutDialogFragment to let us know sign out is complete.
     */
    @Override
    public void onSignedOut() {
        // Preferences are disabled and change listeners removed before the checkboxes are cleared
        // and the manager signs out.
        setPreferencesEnabled(false, null);
        stopListeningForPreferenceChanges();

        // Reset all non-sync specific settings.
        mSendToDevicePreference.setChecked(false);
        mAutologinPref.setChecked(false);
        mSyncSetupManager.signOut();
        // Post an update to the PreferenceHeaders after this frame.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                PreferenceHeaders activity = (PreferenceHeaders) getActivity();
                activity.updatePreferencesHeadersAndMenu();

                Fragment currentFragment = activity.getCurrentFragment();
                if (currentFragment == null) return;

                if (currentFragment.getClass().equals(BasicsPreferences.class)) {
                    ((BasicsPreferences) currentFragment).addAccountHeader();
                }
            }
        });
        closeEditor(getActivity(), getView(), getFragmentManager());
    }

    private void displaySignOutDialog() {
        SignOutDialogFragment signOutFragment = new SignOutDialogFragment();
        // Setting this fragment as the target lets the dialog call back into onSignedOut here.
        signOutFragment.setTargetFragment(this, 0);
        signOutFragment.show(getFragmentManager(), null);
    }

    private void updateCheckedStatusForPreferences(Account account) {
        if (!mEnablingSyncAndSendToDevice) {
            mSendToDevicePreference.setChecked(
                    SnapshotSettings.isEnabled(mApplicationContext));
        }
        mAutologinPref.setChecked(
                SyncSetupManager.isAutoLoginEnabled(mApplicationContext));
    }

    /**
     * Looks each preference up by key and enables or disables all three together.
     */
    private void setPreferencesEnabled(boolean enabled, Account account) {
        findPreference(PREF_AUTO_LOGIN).setEnabled(enabled);
        findPreference(PREF_SEND_TO_DEVICE).setEnabled(enabled);
        findPreference(PREF_SYNC).setEnabled(enabled);
    }

    private void listenForPreferenceChanges() {
        mSyncPref.setOnPreferenceChangeListener(this);
        mSendToDevicePreference.setOnPreferenceChangeListener(this);
        mAutologinPref.setOnPreferenceChangeListener(this);
    }

    private void stopListeningForPreferenceChanges() {
        // By setting the listeners to null we avoid handling any asynch updates
        mSyncPref.setOnPreferenceChangeListener(null);
        mSendToDevicePreference.setOnPreferenceChangeListener(null);
        mAutologinPref.setOnPreferenceChangeListener(null);
    }

    private void temporarilyDisablePreference(final Preference preference) {
        preference.setEnabled(false);
        // The captured preference is re-enabled on the main thread once the delay has passed.
        mMainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preference.setEnabled(true);
            }
        }, PREFERENCE_DISABLE_DELAY);
    }

    private SyncSetupManager getSyncSetupManager() {
        // The manager belongs to the application object, so every screen shares one instance.
        return ((ChromeMobileApplication) getActivity()
            .getApplication())
            .getSyncSetupManager();
    }

    private Spannable errorSummary(int stringId) {
        return errorSummary(getString(stringId));
    }

    /**
     * Colours the whole string by spanning 0 to its length with flags 0; for "abc" the span covers
     * 0..3. Package-visible and static, so it can be called without a fragment instance.
     */
    static Spannable errorSummary(String string) {
        int color = Color.parseColor(ERROR_COLOR);
        SpannableString summary = new SpannableString(string);
        summary.setSpan(
                new ForegroundColorSpan(color), 0, summary.length(), 0);
        return summary;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The sign-out title is uppercased and placed in the action bar when there is room, while
        // help always stays in the overflow menu.
        menu.findItem(R.id.menu_id_disconnect_sync_account)
                .setTitle(getResources().getString(R.string.signout_title).toUpperCase())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.findItem(R.id.menu_id_help_sync_account)
                .setTitle(getResources().getString(R.string.help))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_disconnect_sync_account) {
            displaySignOutDialog();
            return true;
        } else if (item.getItemId() == R.id.menu_id_help_sync_account) {
            // Help opens an embedded content view, passing the help URL and the help title's
            // string resource id as extras.
            Intent intent = new Intent(getActivity(), EmbedContentViewActivity.class);
            intent.putExtra("url", SyncLayoutFragment.SYNC_ACCOUNT_HELP_URL);
            intent.putExtra("title", R.string.help);
            startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
