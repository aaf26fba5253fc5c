package com.google.android.apps.chrome;

/**
 * Opens what IntentHandler reads from an intent.
 */
public interface IntentHandler$IntentHandlerDelegate {
    /**
     * @param url The URL to open.
     * @param referrer The referrer of the request, or null.
     * @param tabOpenType How to open it.
     * @param snapshotId The snapshot the URL comes from, or null.
     * @param externalAppId The id of the app that sent the intent, or null.
     * @param tabId The tab to bring to front, for BRING_TAB_TO_FRONT.
     */
    void processUrlViewIntent(String url, String referrer, IntentHandler$TabOpenType tabOpenType,
            String snapshotId, String externalAppId, int tabId);

    void processWebSearchIntent(String query);
}
