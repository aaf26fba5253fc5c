package com.google.android.apps.chrome.sync;

import java.util.Random;

/**
 * Gives growing delays for retries: each delay is drawn at random from the upper half of a range
 * that starts at the initial delay and doubles on every call, up to the maximum delay.
 */
class ExponentialBackoffDelayGenerator {
    private final Random mRandom;
    private final int mMaxDelaySeconds;
    private int mCurrentMaxDelaySeconds;

    /**
     * @param random The source of the jitter.
     * @param maxDelaySeconds The largest delay given, in seconds.
     * @param initialDelaySeconds The upper bound of the first delay, in seconds.
     */
    ExponentialBackoffDelayGenerator(Random random, int maxDelaySeconds,
            int initialDelaySeconds) {
        mRandom = random;
        mMaxDelaySeconds = maxDelaySeconds;
        mCurrentMaxDelaySeconds = initialDelaySeconds;
    }

    /**
     * @return The next delay in milliseconds.
     */
    int getNextDelayMs() {
        int maxDelayMs = mCurrentMaxDelaySeconds * 1000;
        int delayMs = maxDelayMs / 2 + mRandom.nextInt(maxDelayMs / 2 + 1);
        mCurrentMaxDelaySeconds = Math.min(mCurrentMaxDelaySeconds * 2, mMaxDelaySeconds);
        return delayMs;
    }
}
