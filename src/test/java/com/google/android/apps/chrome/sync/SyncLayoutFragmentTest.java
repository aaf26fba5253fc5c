/*
 * Opens PreferenceHeaders, clicks the header titled with the account name and reaches
 * SyncLayoutFragment. The tests check what the screen shows and what its controls change: the
 * send-to-device and auto-login toggles, sign-out behind a confirmation dialog, the sync summary
 * for a missing passphrase and for auth errors, and the subscreen that picks the synced types.
 * Setup signs the account in with sync and send-to-device on, and AsyncTasks run inline.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;

import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.snapshot.SnapshotListenerManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * The sync screen as the settings open it for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncLayoutFragmentTest {
    private final Account mAccount = new Account("user@example.com", "com.google");
    private ChromeMobileApplication mApp;
    private PreferenceHeaders mSettings;
    private SyncLayoutFragment mFragment;

    @Before
    public void setUp() {
        // Clears the cached singletons so each test starts from a new SyncStatusHelper and
        // NativeSyncService.
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        // The send-to-device status is looked up as soon as it is asked for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        mApp = (ChromeMobileApplication) RuntimeEnvironment.getApplication();
        ContentResolver.setMasterSyncAutomatically(true);
        shadowOf(AccountManager.get(mApp)).addAccount(mAccount);
        SyncStatusHelper.get(mApp).setSignedInAccountName(mAccount.name);
        SyncSetupManager manager = mApp.getSyncSetupManager();
        manager.syncSignIn(mAccount.name);
        // These states are what the screen later reports: sync "On" and a checked send-to-device
        // box.
        manager.setStates(SyncStates.create().sync(true).sendToDevice(true).build(), mAccount);
    }

    /** Opens the settings and, from their account header, the sync screen. */
    private void openSyncScreen() {
        // setup() runs the full activity lifecycle, so the header list exists before the loop
        // below.
        mSettings = Robolectric.buildActivity(PreferenceHeaders.class).setup().get();
        ListAdapter list = mSettings.getListView().getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) list.getItem(i);
            // The loop clicks the header whose title is the account name; it does not stop at the
            // match.
            if (mAccount.name.equals(header.title)) mSettings.onHeaderClick(header, i);
        }
        // Idling commits the fragment change, so getCurrentFragment returns the sync screen.
        idle();
        mFragment = (SyncLayoutFragment) mSettings.getCurrentFragment();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private Preference pref(String key) {
        return mFragment.findPreference(key);
    }

    @Test
    public void showsTheAccountAndItsStatesAndChangesSendToDevice() {
        openSyncScreen();
        assertEquals(mAccount.name, mSettings.getActionBar().getTitle());
        assertEquals("On", pref(SyncLayoutFragment.PREF_SYNC).getSummary().toString());
        CheckBoxPreference sendToDevice =
                (CheckBoxPreference) pref(SyncLayoutFragment.PREF_SEND_TO_DEVICE);
        assertTrue(sendToDevice.isChecked());
        // The device is not registered as a printer: the screen says what keeps it from working.
        assertEquals(mApp.getString(SnapshotListenerManager.getSummaryResourceId(mApp)),
                sendToDevice.getSummary().toString());

        // Turning send-to-device off reaches the settings and holds the box for two seconds.
        sendToDevice.getOnPreferenceChangeListener().onPreferenceChange(sendToDevice, false);
        assertFalse(SnapshotSettings.isEnabled(mApp));
        assertFalse(sendToDevice.isEnabled());
        // Advances the main looper by exactly the two-second hold, after which the box is enabled
        // again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(sendToDevice.isEnabled());

        Preference autoLogin = pref(SyncLayoutFragment.PREF_AUTO_LOGIN);
        // Auto-login reaches SyncSetupManager, and its box is not held disabled the way
        // send-to-device is.
        autoLogin.getOnPreferenceChangeListener().onPreferenceChange(autoLogin, true);
        assertTrue(SyncSetupManager.isAutoLoginEnabled(mApp));
        assertTrue(autoLogin.isEnabled());
    }

    @Test
    public void signingOutAsksFirst() {
        openSyncScreen();
        // The disconnect menu item opens a confirmation dialog instead of signing out at once.
        shadowOf(mSettings).clickMenuItem(R.id.menu_id_disconnect_sync_account);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mApp.getString(R.string.signout_title),
                shadowOf(dialog).getTitle().toString());
        // The negative button leaves the account signed in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(SyncStatusHelper.get(mApp).isSignedIn());

        shadowOf(mSettings).clickMenuItem(R.id.menu_id_disconnect_sync_account);
        idle();
        // The positive button signs out fully: no signed-in user, automatic sync off for the app's
        // authority, and the settings activity finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        idle();
        assertFalse(SyncStatusHelper.get(mApp).isSignedIn());
        assertNull(NativeSyncService.get().getSignedInUser());
        assertFalse(ContentResolver.getSyncAutomatically(mAccount, mApp.getPackageName()));
        assertTrue(mSettings.isFinishing());
    }

    @Test
    public void summaryTellsOfAuthErrorsAndAMissingPassphrase() {
        // A custom passphrase is set before the screen opens, so the summary asks for it.
        NativeSyncService.get().setEncryption(SyncDecryptionPassphraseType.CUSTOM_PASSPHRASE,
                "secret");
        openSyncScreen();
        assertEquals(mApp.getString(R.string.sync_need_passphrase),
                pref(SyncLayoutFragment.PREF_SYNC).getSummary().toString());

        NativeSyncService.get().setAuthError(
                GoogleServiceAuthError.State.INVALID_GAIA_CREDENTIALS);
        // The auth error shows only after onMainActivityResume, and it replaces the passphrase
        // message even though the passphrase is still set.
        mApp.getSyncSetupManager().onMainActivityResume();
        assertEquals(mApp.getString(R.string.sync_error_invalid_credentials),
                pref(SyncLayoutFragment.PREF_SYNC).getSummary().toString());
    }

    @Test
    public void syncEntryOpensTheChoiceOfWhatSyncs() {
        AccountManager.get(mApp).setAuthToken(mAccount, "chromiumsync", "token");
        openSyncScreen();
        Preference sync = pref(SyncLayoutFragment.PREF_SYNC);
        // The click opens the subscreen of synced types in place of the sync screen.
        sync.getOnPreferenceClickListener().onPreferenceClick(sync);
        idle();
        PreferenceFragment screen = (PreferenceFragment) mSettings.getCurrentFragment();
        CheckBoxPreference everything = (CheckBoxPreference) screen.findPreference("sync_everything");
        CheckBoxPreference passwords = (CheckBoxPreference) screen.findPreference("PASSWORD");
        assertTrue(everything.isChecked() && passwords.isChecked());
        // While "sync everything" is checked, each type's box is checked but disabled.
        assertFalse(passwords.isEnabled());

        // A tap on a box goes through the sync setup to the engine.
        ReflectionHelpers.callInstanceMethod(everything, "onClick");
        assertTrue(passwords.isEnabled());
        ReflectionHelpers.callInstanceMethod(passwords, "onClick");
        assertFalse(NativeSyncService.get().isSyncEverything());
        assertEquals(4, NativeSyncService.get().getSyncTypes().size());
        assertFalse(NativeSyncService.get().getSyncTypes().contains(ModelType.PASSWORD));

        // Up, back on the sync screen: its menu offers signing out again.
        shadowOf(mSettings).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(mSettings.getCurrentFragment() instanceof SyncLayoutFragment);
        assertTrue(shadowOf(mSettings).getOptionsMenu()
                .findItem(R.id.menu_id_disconnect_sync_account).isVisible());
    }
}
