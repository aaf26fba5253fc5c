package com.google.android.apps.chrome.sync;

import android.accounts.Account;

/**
 * Class that calculates the sync and master sync state for Chrome.
 */
public class SyncStateCalculator {

    /**
     * Computes the new sync state for Chrome and returns the {@link SyncStates} object
     * containing the values.
     *
     * @param account The account for which the states are calculated.
     * @param sync The current sync state for Chrome.
     * @param masterSyncState The new master sync state.
     * @param previousMasterSyncState The previous master sync state.
     * @param wantedSyncState The wanted sync state.
     */
    public static SyncStates calculateNewSyncStates(Account account,
            boolean sync, boolean masterSyncState,
            boolean previousMasterSyncState, boolean wantedSyncState) {

        // Both results are derived from the same old inputs, so neither depends on the other.
        boolean newSyncState = getNewSyncState(sync, masterSyncState,
                previousMasterSyncState, wantedSyncState);
        boolean newWantedSyncState = getNewWantedSyncState(sync, masterSyncState,
                previousMasterSyncState, wantedSyncState);

        // Only sync, master and wanted states are set; sendToDevice and autoLogin stay unset.
        SyncStates newSyncStates = SyncStates.create()
                .sync(newSyncState)
                .masterSyncState(masterSyncState)
                .wantedSyncState(newWantedSyncState)
                .build();

        return newSyncStates;
    }

    private static boolean getNewSyncState(boolean sync, boolean masterSyncState,
            boolean previousMasterSyncState, boolean wantedSyncState) {
        boolean isSyncEnabled;
        if (sync) {
            // Sync stays on only while master sync is on.
            isSyncEnabled = masterSyncState;
        } else if (masterSyncState && !previousMasterSyncState) {
            // Master sync went from off to on: use the wanted sync state.
            isSyncEnabled = wantedSyncState;
        } else {
            // Sync was off and master sync did not just turn on, so sync stays off.
            isSyncEnabled = false;
        }
        return isSyncEnabled;
    }

    private static boolean getNewWantedSyncState(boolean sync,
            boolean masterSyncState, boolean previousMasterSyncState, boolean wantedSyncState) {
        boolean newWantedSyncState;
        if (sync) {
            // Sync was on: wanted becomes true unless master sync stays on, where the old wanted
            // value is kept. So sync comes back once master sync is turned on again.
            newWantedSyncState = !masterSyncState || !previousMasterSyncState || wantedSyncState;
        } else if (masterSyncState) {
            // Only kept when master sync went from off to on.
            newWantedSyncState = !previousMasterSyncState && wantedSyncState;
        } else {
            // Master sync is off, leave the wanted sync state unchanged.
            newWantedSyncState = wantedSyncState;
        }
        return newWantedSyncState;
    }
}
