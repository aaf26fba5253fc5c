package com.google.android.apps.chrome.icing;

/**
 * This interface mirrors the methods of the app data search client.
 */
public interface LegacyIcingClient extends BaseIcingClient {
    /**
     * Registers the app and its corpora with the service.
     * @return Whether or not the calls were successful.
     */
    boolean registerApp();

    /**
     * Reregister the history corpus with the service.
     */
    void reregisterApp();

    /**
     * Gets the last seqno the service successfully indexed.
     * @return The last sequence number successfully committed to the index.
     */
    long getLastCommittedSeqno();

    /**
     * Hint to the service that we're ready to index seqnos less than the passed in seqno.
     * @param seqnoToIndex The seqno to hint for.
     */
    void requestIndexing(long seqnoToIndex);
}
