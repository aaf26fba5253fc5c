package com.google.android.apps.chrome;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets Google accounts and their auth tokens from Android's AccountManager.
 */
public class AccountManagerHelper {
    private static final String TAG = "AccountManagerHelper";
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private final Context mApplicationContext;

    private AccountManagerHelper(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public static AccountManagerHelper get(Context context) {
        return new AccountManagerHelper(context);
    }

    public Account[] getGoogleAccounts() {
        return AccountManager.get(mApplicationContext).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /**
     * @return The Google account of that name, or null when the device has none.
     */
    public Account getAccountFromName(String accountName) {
        for (Account account : getGoogleAccounts()) {
            if (account.name.equals(accountName)) return account;
        }
        return null;
    }

    public boolean hasGoogleAccounts() {
        return getGoogleAccounts().length > 0;
    }

    public List<String> getGoogleAccountNames() {
        List<String> names = new ArrayList<String>();
        for (Account account : getGoogleAccounts()) names.add(account.name);
        return names;
    }

    /** Told the auth token asked for; null when it could not be had. */
    public interface GetAuthTokenCallback {
        void tokenAvailable(String token);
    }

    /**
     * Gets the auth token without blocking; the account manager may ask the user through the
     * activity first.
     */
    public void getAuthTokenFromForeground(Activity activity, Account account,
            String authTokenType, final GetAuthTokenCallback callback) {
        AccountManager.get(mApplicationContext).getAuthToken(account, authTokenType, null,
                activity, new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                        String token = null;
                        try {
                            token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
                        } catch (OperationCanceledException e) {
                            Log.w(TAG, "Auth token request cancelled", e);
                        } catch (AuthenticatorException e) {
                            Log.w(TAG, "Auth token request failed", e);
                        } catch (IOException e) {
                            Log.w(TAG, "Auth token request failed", e);
                        }
                        callback.tokenAvailable(token);
                    }
                }, null);
    }

    public static Account createAccountFromName(String name) {
        return new Account(name, GOOGLE_ACCOUNT_TYPE);
    }

    /**
     * Blocks until the token is there; must not run on the main thread.
     * @return The auth token, or null if it could not be had.
     */
    public String getAuthTokenFromBackground(Account account, String authTokenType) {
        try {
            return AccountManager.get(mApplicationContext).blockingGetAuthToken(
                    account, authTokenType, true);
        } catch (OperationCanceledException e) {
            Log.w(TAG, "Auth token request cancelled", e);
        } catch (AuthenticatorException e) {
            Log.w(TAG, "Auth token request failed", e);
        } catch (IOException e) {
            Log.w(TAG, "Auth token request failed", e);
        }
        return null;
    }

    /**
     * Drops the given token from the AccountManager's cache and gets a new one.
     */
    public String getNewAuthToken(Account account, String authToken, String authTokenType) {
        if (authToken != null) {
            AccountManager.get(mApplicationContext).invalidateAuthToken(
                    account.type, authToken);
        }
        return getAuthTokenFromBackground(account, authTokenType);
    }
}
