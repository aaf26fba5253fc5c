package com.google.android.apps.chrome.sync;

import android.os.Handler;
import android.os.SystemClock;

import com.google.ipc.invalidation.external.client.InvalidationClient;
import com.google.ipc.invalidation.external.client.InvalidationListener.RegistrationState;

import java.util.Random;

/**
 * Manages delays and retries for (un)registration for a single type. After a reported failure,
 * (un)registration is reissued using exponential backoff. The current state reported by the
 * invalidation client is compared with the desired state set by {@link #unRegisterType} or
 * {@link #registerType}; on mismatch the (un)registration is reissued.
 */
class RegistrationStatus {
    static final int INITIAL_REGISTRATION_DELAY_SECONDS = 5;
    static final int MAX_REGISTRATION_DELAY_SECONDS = 60 * 60;
    private static final String TAG = "RegistrationStatus";
    Random mRandom = new Random();
    private InvalidationClient mInvalidationClient;
    private ModelType mModelType;
    private Handler mHandler;
    private RegistrationCallback mRegistrationCallback;
    private int mDelay;
    private int mNextDelay;
    private ExponentialBackoffDelayGenerator mDelayGenerator;
    /**
     * Null until the client reports and again after reissueRegistration, so a type reads as
     * pending, not registered, until a report arrives.
     */
    private RegistrationState mCurrentState = null;
    private RegistrationState mDesiredState = null;

    RegistrationStatus(InvalidationClient invalidationClient, Handler handler,
            ModelType type) {
        mInvalidationClient = invalidationClient;
        mModelType = type;
        mHandler = handler;
        mRegistrationCallback = null;
        mDelay = 0;
        mDelayGenerator = new ExponentialBackoffDelayGenerator(mRandom,
                MAX_REGISTRATION_DELAY_SECONDS, INITIAL_REGISTRATION_DELAY_SECONDS);
    }

    void unRegisterType() {
        mDesiredState = RegistrationState.UNREGISTERED;
        doRegisterOrUnregister(true);
    }

    void registerType() {
        mDesiredState = RegistrationState.REGISTERED;
        doRegisterOrUnregister(true);
    }

    /**
     * Perform the actual registration or unregistration with the InvalidationClient depending
     * on the current desired state. Also resets the delay and cancels any pending retry if
     * resetStartDelay is true.
     *
     * @param resetStartDelay whether to reset the start delay.
     */
    private void doRegisterOrUnregister(boolean resetStartDelay) {
        // An explicit request or a state mismatch restarts backoff from zero and cancels a queued
        // retry, so a retry scheduled for an older desired state cannot fire.
        if (resetStartDelay) {
            mDelay = 0;
            mNextDelay = 0;
            mDelayGenerator = new ExponentialBackoffDelayGenerator(mRandom,
                    MAX_REGISTRATION_DELAY_SECONDS, INITIAL_REGISTRATION_DELAY_SECONDS);
            stop();
            mRegistrationCallback = null;
        }
        if (mDesiredState == RegistrationState.REGISTERED) {
            mInvalidationClient.register(mModelType.toObjectId());
        } else {
            mInvalidationClient.unregister(mModelType.toObjectId());
        }
    }

    /**
     * Checks to see if the current registration state that has been received from the invalidation
     * client is in accordance with the desired state. If it is not, then the (un)registration is
     * reissued with a reset delay. If it is then it is a no-op.
     */
    void informRegistrationStatus(RegistrationState regState) {
        mCurrentState = regState;
        // On a match this is a no-op; on a mismatch the request is sent again at once.
        if (mCurrentState != mDesiredState) {
            doRegisterOrUnregister(true);
        }
    }

    /**
     * Notification from the invalidation client that doRegisterOrUnregister failed, so start the
     * backoff attempts with increasing delays.
     */
    void informRegistrationFailure() {
        // Cancelling first keeps at most one retry queued per type.
        stop();
        // The delay used lags the generator by one step: the first failure after a reset uses
        // mNextDelay of 0 and retries immediately, later ones use the previous value.
        mDelay = mNextDelay;
        mNextDelay = mDelayGenerator.getNextDelayMs();
        mRegistrationCallback = new RegistrationCallback();
        // mDelay is added to uptimeMillis, so it is taken as milliseconds.
        mHandler.postAtTime(mRegistrationCallback, SystemClock.uptimeMillis() + mDelay);
    }

    void reissueRegistration() {
        // Clearing the reported state makes the type read as pending until the client reports
        // again.
        mCurrentState = null;
        informRegistrationFailure();
    }

    void stop() {
        mHandler.removeCallbacks(mRegistrationCallback);
    }

    ModelType getModelType() {
        return mModelType;
    }

    int getDelay() {
        return mDelay;
    }

    void firePendingRegistrationForTest() {
        if (mRegistrationCallback != null) {
            mRegistrationCallback.run();
            informRegistrationStatus(mDesiredState);
        }
    }

    boolean isPending(RegistrationState regState) {
        return (mDesiredState == regState && mCurrentState != regState);
    }

    boolean isRegistered(RegistrationState regState) {
        return (mDesiredState == regState && mCurrentState == regState);
    }

    private class RegistrationCallback implements Runnable {
        @Override
        public void run() {
            // Passes false so backoff is kept and a further failure keeps growing the delay.
            doRegisterOrUnregister(false);
        }
    }
}
