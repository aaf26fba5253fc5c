package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import org.junit.Test;

public class SyncStateCalculatorTest {
    private static final Account ACCOUNT = new Account("user@example.com", "com.google");

    @Test
    public void syncTurnedOffWithMasterSyncComesBackWithIt() {
        // Master sync goes off while sync is on: sync goes off and is remembered as wanted.
        SyncStates off = SyncStateCalculator.calculateNewSyncStates(ACCOUNT, true, false, true,
                false);
        assertFalse(off.isSyncEnabled());
        assertTrue(off.isWantedSyncStateEnabled());
        assertFalse(off.isMasterSyncStateEnabled());
        assertFalse(off.hasSendToDevice());
        assertFalse(off.hasAutoLoginSet());

        // Master sync comes back on: sync follows the wanted state.
        SyncStates on = SyncStateCalculator.calculateNewSyncStates(ACCOUNT, false, true, false,
                off.isWantedSyncStateEnabled());
        assertTrue(on.isSyncEnabled());
        assertTrue(on.isMasterSyncStateEnabled());
    }

    @Test
    public void syncOffStaysOffUnlessMasterSyncJustTurnedOn() {
        // Master sync stays on: sync stays off and a stale wanted state is dropped.
        SyncStates steady = SyncStateCalculator.calculateNewSyncStates(ACCOUNT, false, true, true,
                true);
        assertFalse(steady.isSyncEnabled());
        assertFalse(steady.isWantedSyncStateEnabled());

        // Master sync is off: sync stays off and the wanted state is kept.
        SyncStates masterOff = SyncStateCalculator.calculateNewSyncStates(ACCOUNT, false, false,
                true, true);
        assertFalse(masterOff.isSyncEnabled());
        assertTrue(masterOff.isWantedSyncStateEnabled());

        // Master sync turns on but sync was not wanted.
        assertFalse(SyncStateCalculator.calculateNewSyncStates(ACCOUNT, false, true, false, false)
                .isSyncEnabled());
    }

    @Test
    public void syncOnStaysOnWhileMasterSyncIsOn() {
        SyncStates states = SyncStateCalculator.calculateNewSyncStates(ACCOUNT, true, true, true,
                false);
        assertTrue(states.isSyncEnabled());
        assertFalse(states.isWantedSyncStateEnabled());
    }
}
