package com.google.android.apps.chrome.icing;

import android.content.Context;

import com.google.android.gms.appdatasearch.c;
import com.google.android.gms.common.d;

/**
 * Implements the LegacyIcingClient.
 */
public class LegacyIcingClientImpl implements LegacyIcingClient {

    private final Context mApplicationContext;
    private final c mClient;
    private final RegistrationInfo mAppInfo;

    /**
     * Returns an instance of the Icing Client. This should be used in place of {@link c}.
     * @param context Application Context to use.
     * @param appInfo Registration information for the app.
     */
    public LegacyIcingClientImpl(Context context, RegistrationInfo appInfo) {
        mApplicationContext = context.getApplicationContext();
        // Holding only the application context keeps this client from keeping an activity alive.
        mClient = new c(mApplicationContext);
        mAppInfo = appInfo;
    }

    @Override
    public boolean connectWithTimeout(long timeoutMs) {
        return mClient.a(timeoutMs).b();
    }

    @Override
    public void disconnect() {
        mClient.a();
    }

    @Override
    public boolean isGooglePlayServicesAvailable() {
        return d.a(mApplicationContext) == 0;
    }

    @Override
    public boolean registerApp() {
        // Because && short-circuits, the second registration is attempted only if the first one
        // succeeds.
        return mClient.a(mAppInfo.corpora) && mClient.a(mAppInfo.GLOBAL_SEARCH_APP_INFO);
    }

    @Override
    public void reregisterApp() {
        // Both calls run in this order. Neither result is checked or reported.
        mClient.a(mAppInfo.historyCorpus.b_2);
        mClient.a(mAppInfo.historyCorpus);
    }

    @Override
    public long getLastCommittedSeqno() {
        return mClient.b(mAppInfo.historyCorpus.b_2).a();
    }

    @Override
    public void requestIndexing(long seqnoToUpdate) {
        mClient.a(mAppInfo.historyCorpus.b_2, seqnoToUpdate);
    }
}
