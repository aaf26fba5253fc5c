/*
 * Turns each incoming intent into at most one delegate call. A web search intent with a non-empty
 * query goes to processWebSearchIntent. Otherwise a URL, taken from a pending voice search result
 * or from the intent's data, or a tab id, goes to processUrlViewIntent with an open type chosen
 * from the intent's extras. setPendingVoiceResults arms the voice path, and taking a result URL
 * disarms it, so one voice search yields at most one URL.
 */
package com.google.android.apps.chrome;

import android.content.Intent;
import android.provider.Browser;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Reads the intents that reach the main activity and hands what they ask for to its delegate.
 */
public class IntentHandler {
    public static final String EXTRA_TAB_ID = "com.android.chrome.tab_id";
    public static final String EXTRA_SNAPSHOT_ID = "com.android.chrome.snapshot_id";
    private static final String EXTRA_VOICE_RESULT_URLS =
            "android.speech.extras.VOICE_SEARCH_RESULT_URLS";

    private final IntentHandler$IntentHandlerDelegate mDelegate;
    private final String mPackageName;
    private boolean mPendingVoiceResults;

    public IntentHandler(IntentHandler$IntentHandlerDelegate delegate, String packageName,
            boolean testIntentsEnabled) {
        mDelegate = delegate;
        mPackageName = packageName;
    }

    public void setPendingVoiceResults(boolean pending) {
        mPendingVoiceResults = pending;
    }

    /**
     * @return The first result URL of a voice search this activity started, else null.
     */
    public String getUrlFromVoiceSearchResult(Intent intent) {
        if (!mPendingVoiceResults) return null;
        ArrayList<String> urls = intent.getStringArrayListExtra(EXTRA_VOICE_RESULT_URLS);
        if (urls == null || urls.isEmpty()) return null;
        // The flag is cleared only when a URL is returned, so an intent without results leaves it
        // armed for the next intent.
        mPendingVoiceResults = false;
        return urls.get(0);
    }

    public void onNewIntent(Intent intent) {
        if (Intent.ACTION_WEB_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            if (!TextUtils.isEmpty(query)) mDelegate.processWebSearchIntent(query);
            return;
        }
        String url = getUrlFromVoiceSearchResult(intent);
        if (url == null && intent.getData() != null) url = intent.getData().toString();
        int tabId = intent.getIntExtra(EXTRA_TAB_ID, -1);
        // Returns when there is neither a URL nor a tab id; with a tab id but no URL, the delegate
        // gets a null url.
        if (url == null && tabId == -1) return;
        String appId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID);
        IntentHandler$TabOpenType type;
        // The first matching rule wins: a tab id beats the new-tab extra, which beats the
        // application id. For example, an id equal to this package replaces the current tab's
        // page, another app's id reuses that app's tab, and no id reuses a tab showing the same
        // URL.
        if (tabId != -1) {
            type = IntentHandler$TabOpenType.BRING_TAB_TO_FRONT;
        } else if (intent.getBooleanExtra(Browser.EXTRA_CREATE_NEW_TAB, false)) {
            type = IntentHandler$TabOpenType.OPEN_NEW_TAB;
        } else if (appId == null) {
            type = IntentHandler$TabOpenType.REUSE_URL_MATCHING_TAB_ELSE_NEW_TAB;
        } else if (appId.equals(mPackageName)) {
            type = IntentHandler$TabOpenType.CLOBBER_CURRENT_TAB;
        } else {
            type = IntentHandler$TabOpenType.REUSE_APP_ID_MATCHING_TAB_ELSE_NEW_TAB;
        }
        mDelegate.processUrlViewIntent(url, intent.getStringExtra(Intent.EXTRA_REFERRER_NAME),
                type, intent.getStringExtra(EXTRA_SNAPSHOT_ID), appId, tabId);
    }
}
