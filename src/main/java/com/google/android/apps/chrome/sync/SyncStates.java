/*
 * Holds a fixed set of optional sync and sign-in flags, built through SyncStatesBuilder, where
 * each flag is true, false or left unset. The builder records only the flags a caller sets, and
 * build copies all five into a new SyncStates; readers should call a flag's has method before its
 * is method, since unset flags are stored as null.
 */
package com.google.android.apps.chrome.sync;

/**
 * A collection of sync/signin related states.
 */
public class SyncStates {

    /**
     * Builder class for SyncStates.
     */
    public static class SyncStatesBuilder {
        /**
         * Boxed so a flag whose setter is never called stays null, meaning "not set" rather than
         * false.
         */
        private Boolean mTempSync;
        private Boolean mTempWantedSyncState;
        private Boolean mTempMasterSyncState;
        private Boolean mTempSendToDevice;
        private Boolean mTempAutoLogin;

        /**
         * Each setter returns this so calls chain, as in create().sync(true).build(); calling a
         * setter twice keeps the last value.
         */
        public SyncStatesBuilder sync(boolean sync) {
            mTempSync = sync;
            return this;
        }

        public SyncStatesBuilder wantedSyncState(boolean wantedSyncState) {
            mTempWantedSyncState = wantedSyncState;
            return this;
        }

        public SyncStatesBuilder masterSyncState(boolean masterSyncState) {
            mTempMasterSyncState = masterSyncState;
            return this;
        }

        public SyncStatesBuilder sendToDevice(boolean sendToDevice) {
            mTempSendToDevice = sendToDevice;
            return this;
        }

        public SyncStatesBuilder autoLogin(boolean autologin) {
            mTempAutoLogin = autologin;
            return this;
        }

        /**
         * Can be called more than once; each call snapshots the builder's current values, and
         * later setter calls don't change objects already built.
         */
        public SyncStates build() {
            return new SyncStates(mTempSync, mTempWantedSyncState, mTempMasterSyncState,
                    mTempSendToDevice, mTempAutoLogin);
        }
    }

    /**
     * Final fields keep each SyncStates unchanged once built.
     */
    private final Boolean mSync;
    private final Boolean mWantedSyncState;
    private final Boolean mMasterSyncState;
    private final Boolean mSendToDevice;
    private final Boolean mAutoLogin;

    private SyncStates(Boolean sync, Boolean wantedSyncState, Boolean masterSyncState,
            Boolean sendToDevice, Boolean autologin) {
        mSync = sync;
        mWantedSyncState = wantedSyncState;
        mMasterSyncState = masterSyncState;
        mSendToDevice = sendToDevice;
        mAutoLogin = autologin;
    }

    /**
     * Unboxes mSync, so this throws NullPointerException when sync was never set; the other is
     * methods behave the same way for their own flags.
     */
    public boolean isSyncEnabled() {
        return mSync;
    }

    public boolean hasSync() {
        return mSync != null;
    }

    public boolean isWantedSyncStateEnabled() {
        return mWantedSyncState;
    }

    public boolean hasWantedSyncState() {
        return mWantedSyncState != null;
    }

    public boolean isMasterSyncStateEnabled() {
        return mMasterSyncState;
    }

    public boolean hasMasterSyncState() {
        return mMasterSyncState != null;
    }

    public boolean isSendToDeviceEnabled() {
        return mSendToDevice;
    }

    public boolean hasSendToDevice() {
        return mSendToDevice != null;
    }

    public boolean isAutoLoginEnabled() {
        return mAutoLogin;
    }

    public boolean hasAutoLoginSet() {
        return mAutoLogin != null;
    }

    /**
     * @return A SyncStatesBuilder for easy construction of SyncStates objects.
     */
    public static SyncStatesBuilder create() {
        return new SyncStatesBuilder();
    }
}
