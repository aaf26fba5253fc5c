/*
 * Tests the sync setup wrapper against Robolectric's account manager. Each listener callback is
 * recorded as a string in mSteps, so one assertion can compare a whole sequence of steps. setUp
 * clears two static singletons, builds an activity, registers the test account and attaches the
 * listener. Each test then seeds the native sync service's encryption or auth-error state and an
 * auth token before it starts setup, and checks the recorded steps together with the service state
 * that follows.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.apps.chrome.ChromeMobileApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SyncSetupFlowAdapterWrapperTest {
    private final Account mAccount = new Account("user@example.com", "com.google");
    /** What the setup told the listener, in order. */
    private final List<String> mSteps = new ArrayList<String>();
    private Activity mActivity;
    private SyncSetupFlowAdapterWrapper mWrapper;
    private SyncSetupFlowAdapter.Listener mListener;

    @Before
    public void setUp() {
        // Both statics are cleared by reflection so that each test gets freshly created instances
        // rather than ones left by an earlier test in the same process.
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The token calls below name this account, so it has to exist in the shadow account
        // manager first.
        shadowOf(AccountManager.get(mActivity)).addAccount(mAccount);
        mWrapper = SyncSetupFlowAdapterWrapper.get(mActivity);
        mListener = new SyncSetupFlowAdapter.Listener() {
            @Override
            public void setupDone() {
                mSteps.add("done");
            }

            @Override
            public void showConfigure(boolean syncEverything, Set<ModelType> types,
                    boolean encryptAllData, boolean previousPassphraseInvalid,
                    boolean needPassphrase, boolean passphraseIsGaia,
                    boolean passphraseRequiredForExternalType) {
                // Only the two passphrase flags are recorded, and the expected strings in the
                // tests depend on exactly this format.
                mSteps.add("configure need=" + needPassphrase + " invalid="
                        + previousPassphraseInvalid);
            }

            @Override
            public void syncSetupError(GoogleServiceAuthError error) {
                mSteps.add("error " + error.getState());
            }
        };
        mWrapper.attachListener(mListener);
    }

    private void startSetup() {
        mWrapper.startSetup(mActivity, mAccount);
        // Idling the main looper runs the posted work now, so its callbacks are in mSteps before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void encryptedDataWaitsForTheRightPassphrase() {
        NativeSyncService.get().setEncryption(SyncDecryptionPassphraseType.CUSTOM_PASSPHRASE,
                "secret");
        // A token for the "chromiumsync" type is already present, so setup can go ahead without a
        // sign-in step.
        AccountManager.get(mActivity).setAuthToken(mAccount, "chromiumsync", "token");
        startSetup();
        // A screen that comes back gets the result again, without a new sign-in.
        startSetup();
        // The expected list shows that a null passphrase brings the configure step back with
        // invalid=false, like the two starts. "wrong" brings it back with invalid=true, and only
        // "secret" gives done.
        mWrapper.setDecryptionPassphrase(null);
        mWrapper.setDecryptionPassphrase("wrong");
        mWrapper.setDecryptionPassphrase("secret");

        assertEquals("[configure need=true invalid=false, configure need=true invalid=false, "
                + "configure need=true invalid=false, configure need=true invalid=true, done]",
                mSteps.toString());
        // After the right passphrase, encrypt-all stays off and the setup manager reports its
        // passphrase type as NONE.
        assertFalse(NativeSyncService.get().isEncryptAllData());
        assertEquals(SyncDecryptionPassphraseType.NONE,
                ((ChromeMobileApplication) mActivity.getApplication()).getSyncSetupManager()
                        .getSyncDecryptionPassphraseType());
        assertTrue(NativeSyncService.get().isSetupCompleted());
    }

    @Test
    public void anAuthErrorOrAMissingTokenEndsTheSetup() {
        NativeSyncService.get().setAuthError(
                GoogleServiceAuthError.State.INVALID_GAIA_CREDENTIALS);
        AccountManager.get(mActivity).setAuthToken(mAccount, "chromiumsync", "token");
        startSetup();
        assertEquals("[error INVALID_GAIA_CREDENTIALS]", mSteps.toString());

        // The listener is attached again after destroy, just as in setUp, so the second run has a
        // listener to report to.
        mWrapper.destroy();
        mWrapper.attachListener(mListener);
        // With the token invalidated there is none left to use, and this run ends with the
        // activity finishing with RESULT_CANCELED rather than with a recorded step.
        AccountManager.get(mActivity).invalidateAuthToken(mAccount.type, "token");
        startSetup();
        assertTrue(mActivity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mActivity).getResultCode());
    }
}
