/*
 * Connects sign-in to Google Play services account APIs along two paths. One path goes through a
 * GoogleAuthClient, which the constructor creates only when the sign-in feature flag is on. The
 * other uses AuthTokenUtil calls on android.accounts.Account. Client results come from tasks, and
 * TaskUtils.await waits for each one. Each method records timing and result histograms. Failures
 * become an AuthException, an AccountManagerDelegateException or a zero status.
 * registerAccountListener stores a callback and sends account-change and Play services
 * package-replacement broadcasts to a forwarder built around this delegate. The
 * PlatformAccount-based methods dereference authClient, so they need the flag to have been on at
 * construction.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.aang.AuthClientException;
import com.google.android.gms.auth.aang.ErrorDetails;
import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.gms.auth.aang.HasCapabilitiesRequest;
import com.google.android.gms.auth.aang.Oauth2TokenMetadata;
import com.google.android.gms.auth.aang.ResolvableAuthClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.chromium.base.TraceEvent;
import org.chromium.components.signin.AccountManagerDelegateException;
import org.chromium.components.signin.AuthException;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public final class GmsAccountManagerDelegate {

    public final AccountManager accountManager;

    /**
     * Null unless the GoogleAuthClient feature was enabled when this delegate was built;
     * getAccountCapability, fetchAccessToken and getAccounts all call through it.
     */
    public final GoogleAuthClient authClient;

    public LifecycleCallback listener;

    /**
     * Stores the callback, then registers one ReceiverForwarder for two broadcasts: login-account
     * changes, through the AppContextHolder helper, and replacement of the Google Play services
     * package, directly on the context.
     */
    public final void registerAccountListener(LifecycleCallback listener) {
        this.listener = listener;

        Context context = AppContextHolder.context;
        ReceiverForwarder forwarder = new ReceiverForwarder(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.accounts.LOGIN_ACCOUNTS_CHANGED");
        AppContextHolder.registerReceiver(context, forwarder, filter);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: URI, and an IntentFilter with no data scheme matches
        // only intents without data, so the scheme and a path pattern are both needed; 1 is
        // PatternMatcher.PATTERN_PREFIX.
        packageFilter.addDataScheme("package");
        packageFilter.addDataPath("com.google.android.gms", 1);
        // No permission, a null handler so delivery uses the main thread, and flags 0.
        context.registerReceiver(forwarder, packageFilter, null, null, 0);
    }

    /**
     * Asks the auth client whether the account has one capability. It returns 1 or 2 when the
     * client answers 1 or 2. Every other answer, and a failed or interrupted task, gives 0.
     */
    public final int getAccountCapability(PlatformAccount account, String capability) {
        int status = 0;

        try {
            long startTime = SystemClock.elapsedRealtime();

            GoogleAuthClient client = this.authClient;
            GoogleAccount googleAccount = account.account;

            // This NullPointerException is not among the caught exceptions, so it reaches the
            // caller instead of being logged.
            if (googleAccount == null) {
                throw new NullPointerException("Null account");
            }

            List capabilities = Arrays.asList(capability);
            if (capabilities == null) {
                throw new NullPointerException("Null capabilities");
            }
            HasCapabilitiesRequest request = new HasCapabilitiesRequest(googleAccount, capabilities);

            // Waits for the hasCapabilities task; the catch below handles its ExecutionException
            // and InterruptedException.
            Object response = TaskUtils.await(client.hasCapabilities(request));
            int result = (Integer) response;

            long elapsed = SystemClock.elapsedRealtime() - startTime;
            HistogramRecorder.recordTime(elapsed, "Signin.AccountCapabilities.GetFromSystemLibraryDuration");

            // Map the capability response to its histogram sample.
            byte sample;
            // The answer becomes a histogram sample. For example, 3 records 11, while 1 and 2 both
            // record 0. An unlisted value such as 0 records 21, and 23 is the boundary passed with
            // every sample.
            switch (result) {
                case -1: {
                    sample = 10;
                    break;
                }

                case 1:
                case 2: {
                    sample = 0;
                    break;
                }
                case 3: {
                    sample = 11;
                    break;
                }
                case 4: {
                    sample = 12;
                    break;
                }
                case 5: {
                    sample = 13;
                    break;
                }
                case 6: {
                    sample = 14;
                    break;
                }
                default: {
                    sample = 21;
                }
            }

            HistogramRecorder.recordEnumerated(sample, 23, "Signin.AccountCapabilities.GetFromSystemLibraryResult");

            // Answers -1 and 3 to 6 each get their own sample above but still leave the returned
            // status at 0.
            if (result == 1) {
                status = 1;
            } else if (result == 2) {
                status =  2;
            }
        } catch (ExecutionException | InterruptedException e) {
            String message = "Unable to get capability, error:".concat(String.valueOf(e));

            Log.w("cr_Auth", message);
            // Sample 1 is a value the switch never produces, so failed lookups stay apart from
            // every answered one in the histogram.
            HistogramRecorder.recordEnumerated(1, 23, "Signin.AccountCapabilities.GetFromSystemLibraryResult");
        }

        return status;
    }

    /**
     * Fetches a token for an android.accounts.Account through AuthTokenUtil. It returns the token
     * string with its expiration, which is 0 when none is given. Failures are wrapped in
     * AuthException.
     */
    public final TimestampedName getAccessToken(Account account, String scope) throws AuthException {
        TimestampedName token;
        try {
            Bundle options = new Bundle();
            String anyApiScope = "oauth2:https://www.googleapis.com/auth/any-api";
            // Only the any-api scope adds the _opt_it_caveat_types option; every other scope
            // passes an empty options bundle.
            if (scope.equals(anyApiScope)) {
                options.putString("_opt_it_caveat_types", "");
            }

            Context context = AppContextHolder.context;
            String packageNameKey = SupportContentTokenProvider.ANDROID_PACKAGE_NAME_KEY;

            TokenData tokenData = AuthTokenUtil.getTokenData(context, account, scope, options);
            Long expiration = tokenData.W;
            long expirationTime;
            // A missing expiration becomes 0, so TimestampedName always receives a primitive long.
            if (expiration == null) {
                expirationTime = 0L;
            } else {
                expirationTime = expiration;
            }

            String tokenValue = tokenData.V;
            token = new TimestampedName(tokenValue, expirationTime);
        } catch (GoogleAuthException e) {
            String remoteConsent = "NeedRemoteConsent";
            // Error state 14 is chosen only when the message equals NeedRemoteConsent exactly. Any
            // other GoogleAuthException maps to 1, and an IOException maps to 3.
            boolean needsConsent = remoteConsent.equals(e.getMessage());
            AuthException authException = new AuthException("Error while getting token for scope '" + scope + "'", e, new GoogleServiceAuthError(needsConsent ? 14 : 1));
            throw authException;
        } catch (IOException e) {
            AuthException authException = new AuthException("Error while getting token for scope '" + scope + "'", e, new GoogleServiceAuthError(3));
            throw authException;
        }
        return token;
    }

    /**
     * The client-based counterpart of getAccessToken. It requests a single OAuth2 scope for the id
     * taken from the account's field U, waits for the task, and maps a failure's cause to a
     * GoogleServiceAuthError state.
     */
    public final TimestampedName fetchAccessToken(PlatformAccount account, String scope) throws AuthException {
        TimestampedName token;
        try {
            AuthRequestBuilder builder = GetTokenRequest.builder();
            GoogleAccount googleAccount = account.account;
            String gaiaId = googleAccount.U;
            builder.obfuscatedGaiaId = gaiaId;

            ImmutableList3 scopes = ImmutableList3.of(scope);
            builder.oauth2Scopes = scopes;
            builder.setUseNewExceptions(true);
            GetTokenRequest request = builder.build();

            Object response = TaskUtils.await(this.authClient.getToken(request));

            GetTokenResponse tokenResponse = (GetTokenResponse) response;
            Oauth2TokenMetadata metadata = tokenResponse.V;
            long expirationTime;
            // A missing metadata object and a missing expiration inside it both give 0.
            if (metadata != null) {
                Long expiration = metadata.U;
                if (expiration != null) {
                    expirationTime = expiration;
                } else {
                    expirationTime =  0L;
                }
            } else {
                expirationTime =  0L;
            }

            String tokenValue = tokenResponse.U;
            token = new TimestampedName(tokenValue, expirationTime);
        } catch (ExecutionException | InterruptedException e) {

            String message = "Error while getting token for scope '" + scope + "'";
            // State 1 remains in two cases: a plain AuthClientException with a status other than
            // 49515, and a resolvable one whose details flag is unset and whose status is not
            // 49504.
            byte errorState = 1;

            Throwable cause = e.getCause();
            // The && binds before ||. A resolvable cause therefore gets 14 when its details exist
            // with U set, or when its status is 49504, whatever the details. A cause that is not
            // an AuthClientException, including a null cause, gets 3.
            if (cause instanceof ResolvableAuthClientException) {
                ResolvableAuthClientException resolvable = (ResolvableAuthClientException) cause;
                ErrorDetails details = resolvable.U;
                if (details != null && details.U || resolvable.getStatusCode() == 49504) {
                    errorState = 14;
                }
            } else if (!(cause instanceof AuthClientException)) {
                errorState = 3;
            } else {
                AuthClientException clientException = (AuthClientException) cause;
                if (clientException.getStatusCode() == 49515) {
                    errorState = 14;
                }
            }

            GoogleServiceAuthError authError = new GoogleServiceAuthError(errorState);
            AuthException authException = new AuthException(message, e, authError);
            throw authException;
        }
        return token;
    }

    /**
     * Lists the com.google accounts through the auth client inside a trace event, which
     * try-with-resources closes on both success and failure. Each GoogleAccount is wrapped in a
     * new PlatformAccount, in response order.
     */
    public final ArrayList getAccounts() throws AccountManagerDelegateException {
        try {
            ArrayList accounts;
            try (TraceEvent event = TraceEvent.k("GMSAccountManagerDelegate.getPlatformAccountsSynchronous", null)) {
                long startTime = SystemClock.elapsedRealtime();

                GoogleAuthClient client = this.authClient;

                GetAccountsRequestBuilder2 builder = GetAccountsRequest.builder();
                builder.accountType = "com.google";

                GetAccountsRequest request = builder.build();
                Object response = TaskUtils.await(client.getAccounts(request));

                GetAccountsResponse accountsResponse = (GetAccountsResponse) response;
                ArrayList googleAccounts = accountsResponse.U;
                long elapsed = SystemClock.elapsedRealtime() - startTime;

                HistogramRecorder.recordTime(elapsed, "Signin.AndroidGetAccountsTime_GoogleAuthClient");
                // The same duration goes into a client-specific timing histogram and a general
                // one.
                HistogramRecorder.recordTime(elapsed, "Signin.AndroidGetAccountsTime");
                // Sample 0 marks success. Failures record 1 to 3 below, all under the boundary 4.
                HistogramRecorder.recordEnumerated(0, 4, "Signin.GetAccounts.Android.Result");

                accounts = new ArrayList();

                int size = googleAccounts.size();
                for (int i = 0; i < size; i++) {
                    GoogleAccount googleAccount = (GoogleAccount) googleAccounts.get(i);
                    PlatformAccount platformAccount = new PlatformAccount();
                    platformAccount.account = googleAccount;
                    accounts.add(platformAccount);
                }
            }
            return accounts;
        } catch (ExecutionException | InterruptedException e) {
            byte resultSample;
            // UserRecoverableAuthException extends GoogleAuthException, so it has to be tested
            // first or it would be counted as 2. Any other cause, including null, records 3.
            if (!(e.getCause() instanceof UserRecoverableAuthException)) {
                if (e.getCause() instanceof GoogleAuthException) {
                    resultSample = 2;
                } else {
                    resultSample = 3;
                }
            } else {
                resultSample = 1;
            }

            HistogramRecorder.recordEnumerated(resultSample, 4, "Signin.GetAccounts.Android.Result");

            // The caught exception is not passed on, so its kind survives only as the histogram
            // sample.
            AccountManagerDelegateException delegateException = new AccountManagerDelegateException("Unable to retrieve accounts using GoogleAuthClient.");

            throw delegateException;
        }
    }

    /**
     * Works like getAccountCapability but for an android.accounts.Account through AuthTokenUtil,
     * with the same sample mapping and the same 0, 1 or 2 result. An IOException or
     * GoogleAuthException is logged with the account, records sample 1 and returns 0.
     */
    public final int getLegacyAccountCapability(Account account, String capability) {
        int status = 0;

        try {
            long startTime = SystemClock.elapsedRealtime();

            Context context = AppContextHolder.context;
            String[] capabilities = new String[1];
            capabilities[0] = capability;
            com.google.android.gms.auth.HasCapabilitiesRequest request = new com.google.android.gms.auth.HasCapabilitiesRequest(account, capabilities, null);
            String packageNameKey = SupportContentTokenProvider.ANDROID_PACKAGE_NAME_KEY;

            int result = AuthTokenUtil.hasCapabilities(context, request);
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            HistogramRecorder.recordTime(elapsed, "Signin.AccountCapabilities.GetFromSystemLibraryDuration");

            // Map the capability response to its histogram sample.
            byte sample;
            switch (result) {
                case -1: {
                    sample = 10;
                    break;
                }

                case 1:
                case 2: {
                    sample = 0;
                    break;
                }
                case 3: {
                    sample = 11;
                    break;
                }
                case 4: {
                    sample = 12;
                    break;
                }
                case 5: {
                    sample = 13;
                    break;
                }
                case 6: {
                    sample = 14;
                    break;
                }
                default: {
                    sample = 21;
                }
            }

            HistogramRecorder.recordEnumerated(sample, 23, "Signin.AccountCapabilities.GetFromSystemLibraryResult");

            if (result == 1) {
                status = 1;
            } else if (result == 2) {
                status =  2;
            }
        } catch (IOException | GoogleAuthException e) {
            String message = "Unable to get capability for account: " + account + " error:" + e;
            Log.w("cr_Auth", message);
            HistogramRecorder.recordEnumerated(1, 23, "Signin.AccountCapabilities.GetFromSystemLibraryResult");
        }

        return status;
    }

    /**
     * Reads the feature flag once, so authClient stays fixed for this delegate's lifetime and
     * later calls cannot switch paths.
     */
    public GmsAccountManagerDelegate() {
        AccountManager manager = AccountManager.get(AppContextHolder.context);

        GoogleAuthClient client;
        if (SigninFeatures.googleAuthClient.isEnabled()) {
            Context context = AppContextHolder.context;
            client = GoogleAuthClientFactory.getGoogleAuthClient(context);
        } else {
            client = null;
        }

        accountManager = manager;
        authClient = client;

        // When a client exists, an availability check starts with an empty provider list, and its
        // start time goes to the listener. The constructor attaches the listener and returns
        // without waiting for the result.
        GoogleAuthClient createdClient = this.authClient;
        if (createdClient != null) {
            long startTime = SystemClock.elapsedRealtime();

            Object lock = ApiClientBase.LOCK;

            ProviderHolder6[] providers = new ProviderHolder6[0];

            SuccessTask availability = ApiClientBase.checkAvailability(ApiRequestDefaults.DEFAULT, createdClient, providers);
            AccountsAvailabilityCallback availabilityCallback = new AccountsAvailabilityCallback();
            availabilityCallback.startTimeMillis = startTime;
            availability.addListener(availabilityCallback);
        }
    }
}
