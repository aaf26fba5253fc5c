/*
 * Checks two parts of GmsAccountManagerDelegate. A registered account listener is called for
 * LOGIN_ACCOUNTS_CHANGED and for PACKAGE_REPLACED of the gms package, but not for PACKAGE_ADDED of
 * that package. With the googleAuthClient feature enabled, construction and getAccounts record
 * histogram samples and getAccounts throws. In the same setup fetchAccessToken throws an
 * AuthException, while getAccountCapability returns 0 instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.auth.aang.GoogleAccount;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.components.signin.AccountManagerDelegateException;
import org.chromium.components.signin.AuthException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account delegate's receiver tells its listener when the device's accounts may have changed. */
@RunWith(RobolectricTestRunner.class)
public class GmsAccountManagerDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The feature flag is static and shared across tests, so it is switched back off after
        // each one.
        SigninFeatures.googleAuthClient.enabled = false;
    }

    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountChangesAndPlayServicesUpdatesRefreshTheListener() {
        AtomicInteger refreshes = new AtomicInteger();
        new GmsAccountManagerDelegate().registerAccountListener(refreshes::incrementAndGet);
        send(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
        assertEquals(1, refreshes.get());
        send(new Intent("android.intent.action.PACKAGE_REPLACED",
                Uri.parse("package:com.google.android.gms")));
        assertEquals(2, refreshes.get());
        // PACKAGE_ADDED for the same package leaves the count at 2.
        send(new Intent("android.intent.action.PACKAGE_ADDED",
                Uri.parse("package:com.google.android.gms")));
        assertEquals(2, refreshes.get());
    }

    @Test
    public void withoutTheAccountServiceAccountsAndTokensFailAsTheDelegateReportsThem() {
        SigninFeatures.googleAuthClient.enabled = true;
        // HistogramRecorder.samples is static, so it is cleared to hold only this delegate's
        // samples.
        HistogramRecorder.samples.clear();
        GmsAccountManagerDelegate delegate = new GmsAccountManagerDelegate();
        // The availability sample, 0, is checked only after the main looper has run the delegate's
        // posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0L),
                HistogramRecorder.samples.get("Signin.GetAccounts.AndroidApiAvailability"));
        try {
            delegate.getAccounts();
            fail();
        } catch (AccountManagerDelegateException expected) {
            // getAccounts records 3 under the result histogram before throwing.
            assertEquals(Arrays.asList(3L), HistogramRecorder.samples.get("Signin.GetAccounts.Android.Result"));
        }
        PlatformAccount account = new PlatformAccount();
        account.account = new GoogleAccount("1234");
        try {
            delegate.fetchAccessToken(account, "oauth2:scope");
            fail();
        } catch (AuthException expected) {
            // The AuthException's authError state is 1 here.
            assertEquals(1, expected.authError.state);
        }
        assertEquals(0, delegate.getAccountCapability(account, "capability"));
    }
}
