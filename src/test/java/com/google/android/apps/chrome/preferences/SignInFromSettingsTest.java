/*
 * Signs in from the settings menu with one account on the device and checks that it becomes the
 * signed-in user and appears in the header list. Tokens for the two services are set on the
 * account before the activity opens, and the stored signed-in name is cleared so the activity
 * starts signed out.
 */
package com.google.android.apps.chrome.preferences;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.preference.PreferenceActivity;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SignInFromSettingsTest {
    @Test
    public void signingInFromTheSettingsMenuShowsTheAccountHeader() {
        Account account = new Account("user@example.com", "com.google");
        // The shadow adds the account; the AccountManager for the same application then holds its
        // tokens.
        ShadowAccountManager accounts =
                Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()));
        accounts.addAccount(account);
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        manager.setAuthToken(account, "chromiumsync", "sync-token");
        manager.setAuthToken(account, "cloudprint", "print-token");
        // Clearing the name makes the activity start signed out whatever earlier tests left
        // behind.
        SyncStatusHelper.get(RuntimeEnvironment.getApplication()).setSignedInAccountName(null);
        PreferenceHeaders settings =
                Robolectric.buildActivity(PreferenceHeaders.class).setup().get();

        Shadows.shadowOf(settings).clickMenuItem(R.id.menu_id_sign_in_to_chrome);
        ShadowLooper.idleMainLooper();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the only account added, so choosing it signs that account in.
        Shadows.shadowOf(chooser).clickOnItem(0);
        ShadowLooper.idleMainLooper();

        assertEquals(account, SyncStatusHelper.get(settings).getSignedInUser());
        // Position 1 of the header list must now carry the account name as its title.
        PreferenceActivity.Header header =
                (PreferenceActivity.Header) settings.getListView().getAdapter().getItem(1);
        assertEquals("user@example.com", header.title);
    }
}
