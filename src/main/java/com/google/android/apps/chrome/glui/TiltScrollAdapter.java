package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Surface;

import com.google.android.apps.chrome.utilities.MathUtils;

import java.util.EnumSet;
import java.util.Set;

import org.chromium.content.browser.WeakContext;

/**
 * Allows the user to scroll the covering GL view by tilting the device. To use, construct with
 * a context and a TiltScrollListener. Call resume|pause appropriately.
 *
 * Gyroscope readings are smoothed by several moving averages. From these a noise estimate and
 * an "intent" amount are derived, and the accumulated tilt angle is turned into a scroll
 * distance.
 */
public class TiltScrollAdapter implements SensorEventListener {
    /**
     * Conditions that must all hold for tilt scrolling to be active.
     */
    public static enum Requirement { FOCUSED, VISIBLE, NOT_TOUCHED, ENABLED, ALLOWED };

    /**
     * The gyroscope listener is registered only this long after every requirement is met.
     * Deactivating sooner cancels the pending registration instead.
     */
    private static final long ACTIVATION_DELAY_MS = 500;

    // Noise estimation constants.
    private static final float TOLERANCE_X = 1.f;
    private static final float TOLERANCE_Y = 1.f;
    private static final float TOLERANCE_Z = 1.f;
    private static final float NOISE_FADE = .05f;
    private static final float NOISE_MULTIPLIER = 2.f;

    // First velocity pass is a moving average.
    private static final float AVERAGE_1 = .5f;
    // Second velocity pass is a slower moving average.
    private static final float AVERAGE_2 = .25f;
    // Weight of the slow moving average used as velocity bias.
    private static final float AVERAGE_BIAS = .00025f;
    // Weight of the moving average of the cubed velocity.
    private static final float AVERAGE_CUBE = .0025f;

    // Intent detection constants.
    private static final float INTENT_MULTIPLIER = 0.2f;
    private static final float INTENT_FADE = .01f;
    private static final float INTENT_DURATION = 1.f;

    // Angle fader constants;
    private static final float ANGLE_DURATION = 8.f;
    /**
     * Largest angle magnitude the fade handles. Larger accumulated angles fade as if they were
     * exactly this value.
     */
    private static final float ANGLE_MAX = (float) (Math.PI / 2);

    // Drop large sensor delays.
    private static final float SKIP_DELTA_TIME_THRESHOLD = 0.05f;

    // The elasticity in the scrolling data points.
    private static final float SCROLL_EXPONENTIAL_FACTOR = 5.f;
    private static final float SCROLL_LINEAR_FACTOR = 34.f;

    // Scaling and clamping of the direction estimate.
    private static final float DIRECTION_THRESHOLD = 0.1f;
    private static final float DIRECTION_CLAMP = 0.5f;

    // Scroll amounts in pixels below this are reported as zero.
    private static final float SCROLL_ANGLE_MIN = 0.01f;

    private final Handler mHandler;
    private Runnable mActivateRunnable;

    private final TiltScrollListener mListener;
    private SensorManager mSensorManager;
    private float mScreenDensity;

    /**
     * No initializer, so this is 0 until onRotationChange runs, and every velocity reads as zero
     * until then.
     */
    private float mEventMultiplier;
    private final float LANDSCAPE_TILT_MULTIPLIER = 1.5f;

    /**
     * Everything except NOT_TOUCHED starts failed. Nothing activates until FOCUSED, VISIBLE,
     * ENABLED and ALLOWED have each been resumed.
     */
    private final Set<Requirement> mFailedRequirements = EnumSet.of(
            Requirement.FOCUSED,
            Requirement.VISIBLE,
            Requirement.ENABLED,
            Requirement.ALLOWED);
    /**
     * While any passive requirement is set, the sensor stays registered but its events are
     * dropped.
     */
    private final Set<Requirement> mFailedPassiveRequirements = EnumSet.noneOf(Requirement.class);

    private long mSensorTimestamp = 0;
    private float mNoise;
    private float mVelocityBias;
    private float mVelocityCubeAverage;
    private float mIntentAmount;
    private float mVelocityAverageX1, mVelocityAverageX2;
    private float mVelocityAverageY1, mVelocityAverageY2;
    private float mVelocityAverageZ1, mVelocityAverageZ2;
    private float mAngle;

    /**
     * new Handler() binds to the calling thread's Looper, so the delayed registration runs on that
     * thread.
     */
    public TiltScrollAdapter(Context ctx, TiltScrollListener listener) {
        mHandler = new Handler();
        mListener = listener;
        mScreenDensity = ctx.getResources().getDisplayMetrics().density;
    }

    public void pause(Requirement req) {
        // Must check before adding req. Only the change from all met to one failed deactivates;
        // after the add the set is never empty.
        if (mFailedRequirements.isEmpty()) deactivate();
        if (!mFailedRequirements.contains(req)) mFailedRequirements.add(req);
    }

    public void resume(Requirement req) {
        mFailedRequirements.remove(req);
        // All requirements are met again. Activate.
        if (mFailedRequirements.isEmpty()) activate();
    }

    /**
     * Passively pauses |req| without removing it from the current running state.
     */
    public void passivePause(Requirement req) {
        if (!mFailedPassiveRequirements.contains(req)) mFailedPassiveRequirements.add(req);
    }

    /**
     * Instead of resuming the actual requirement, instead just unpauses the passive requirement.
     */
    public void passiveResume(Requirement req) {
        mFailedPassiveRequirements.remove(req);
        // Reset the timestamp so the first event after a passive resume is ignored.
        if (mFailedPassiveRequirements.isEmpty()) mSensorTimestamp = 0;
    }

    private void activate() {
        // A registration is already pending; posting again would register twice.
        if (mActivateRunnable != null) return;

        // Zero makes the first event after activation reset all filter state.
        mSensorTimestamp = 0;
        SensorManager sensorManager = getSensorManager();
        if (sensorManager != null) {
            mActivateRunnable = new Runnable() {
                @Override
                public void run() {
                    mSensorManager.registerListener(
                            TiltScrollAdapter.this,
                            mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                            SensorManager.SENSOR_DELAY_GAME);
                    // Null marks the listener as registered, so deactivate unregisters instead of
                    // removing callbacks.
                    mActivateRunnable = null;
                }
            };

            mHandler.postDelayed(mActivateRunnable, ACTIVATION_DELAY_MS);
        }
    }

    private void deactivate() {
        // Still pending: the listener was never registered, so dropping the callback is enough.
        if (mActivateRunnable != null) {
            mHandler.removeCallbacks(mActivateRunnable);
            mActivateRunnable = null;
        } else {
            SensorManager sensorManager = getSensorManager();
            if (sensorManager != null) {
                mSensorManager.unregisterListener(this);
            }
        }
    }

    /**
     * @return Whether or not the sensor data should be ignored.
     */
    private boolean isPassivelyIgnoringSensorData() {
        return !mFailedPassiveRequirements.isEmpty();
    }

    private SensorManager getSensorManager() {
        if (mSensorManager != null) return mSensorManager;
        // Cached after the first non-null result; a null result is looked up again next call.
        mSensorManager = (SensorManager) WeakContext.getSystemService(Context.SENSOR_SERVICE);
        return mSensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignore the event and reset the timestamp when not listening.
        if (isPassivelyIgnoringSensorData() || event.sensor.getType() != Sensor.TYPE_GYROSCOPE
                || !mListener.isListening()) {
            // With a zero timestamp, the next accepted event only resets state and emits no
            // scroll.
            mSensorTimestamp = 0;
            return;
        }

        // No previous timestamp means no deltaTime, so this event only zeroes the filters.
        if (mSensorTimestamp == 0) {
            mAngle = 0;
            mVelocityAverageX1 = 0;
            mVelocityAverageX2 = 0;
            mVelocityAverageY1 = 0;
            mVelocityAverageY2 = 0;
            mVelocityAverageZ1 = 0;
            mVelocityAverageZ2 = 0;
            mVelocityBias = 0;
            mVelocityCubeAverage = 0;
            mIntentAmount = 0;
            mNoise = 0;
        } else {

            // Only the X rate drives scrolling; Y and Z feed the noise estimate. The multiplier
            // flips and scales for screen rotation.
            float vX = mEventMultiplier * event.values[0];
            float vY = mEventMultiplier * event.values[1];
            float vZ = mEventMultiplier * event.values[2];

            // First pass.
            mVelocityAverageX1 = vX * AVERAGE_1 + (1 - AVERAGE_1) * mVelocityAverageX1;
            mVelocityAverageY1 = vY * AVERAGE_1 + (1 - AVERAGE_1) * mVelocityAverageY1;
            mVelocityAverageZ1 = vZ * AVERAGE_1 + (1 - AVERAGE_1) * mVelocityAverageZ1;
            // Second pass.
            mVelocityAverageX2 = vX * AVERAGE_2 + (1 - AVERAGE_2) * mVelocityAverageX2;
            mVelocityAverageY2 = vY * AVERAGE_2 + (1 - AVERAGE_2) * mVelocityAverageY2;
            mVelocityAverageZ2 = vZ * AVERAGE_2 + (1 - AVERAGE_2) * mVelocityAverageZ2;

            // Weight .00025 makes this follow only sustained offsets such as drift, over thousands
            // of events.
            mVelocityBias = vX * AVERAGE_BIAS + (1 - AVERAGE_BIAS) * mVelocityBias;
            // Cubing keeps the sign of vX and favors large rates: vX 0.5 adds 0.125, vX 2 adds 8,
            // before weighting.
            mVelocityCubeAverage = vX * vX * vX * AVERAGE_CUBE + (1 - AVERAGE_CUBE)
                    * mVelocityCubeAverage;

            // Fast and slow averages diverge during a deliberate change, which widens the
            // tolerance so real motion is not counted as noise.
            float toleranceX = TOLERANCE_X * Math.abs(mVelocityAverageX1 - mVelocityAverageX2);
            float toleranceY = TOLERANCE_Y * Math.abs(mVelocityAverageY1 - mVelocityAverageY2);
            float toleranceZ = TOLERANCE_Z * Math.abs(mVelocityAverageZ1 - mVelocityAverageZ2);
            // Rotation about the non-scrolling axes beyond tolerance counts as noise.
            float errorY = Math.abs(vY - mVelocityAverageY2) - toleranceY - toleranceX;
            float errorZ = Math.abs(vZ - mVelocityAverageZ2) - toleranceZ - toleranceX;
            errorY = Math.max(errorY, 0);
            errorZ = Math.max(errorZ, 0);
            mNoise *= 1 - NOISE_FADE;
            // Noise decays 5% per event. For example, errorY 0.5 and errorZ 0 add 2 * 0.25 = 0.5.
            mNoise += NOISE_MULTIPLIER * (errorY * errorY + errorZ * errorZ);
            mNoise = Math.min(mNoise, 1);

            // mNoise has range [0, 1]; higher values mean noisier readings.

            // Apply bias to first moving average.
            float vertical = mVelocityAverageX1 - mVelocityBias;
            // The intent grows with the magnitude of |vertical|, capped at 5.
            float intent = Math.min(5.f, Math.abs(vertical));
            // Noise damps intent twice. At noise 1 the intent drops to 0, and with no noise each
            // event adds at most 0.2 * 5 = 1.
            mIntentAmount += (1 - mNoise) * INTENT_MULTIPLIER * intent;
            mIntentAmount *= 1 - mNoise;
            // Capped at 0.99.
            mIntentAmount = Math.min(mIntentAmount, (1 - INTENT_FADE));

            // Timestamps are in nanoseconds: a 20,000,000 ns gap gives 0.02 s.
            final float deltaTime = (float) ((event.timestamp - mSensorTimestamp) / 1E9);

            // Skip data points that follow a large gap between sensor events.
            if (!(deltaTime <= 0 || deltaTime > SKIP_DELTA_TIME_THRESHOLD)) {
                // Scale the velocity by the detected intent.
                float velocity = mIntentAmount * vertical;
                // |direction| has range [-DIRECTION_CLAMP, DIRECTION_CLAMP].
                float direction = (mVelocityCubeAverage - mVelocityBias);
                direction = Math.min(Math.max(direction, -DIRECTION_CLAMP), DIRECTION_CLAMP);
                // Writing the clamped value back keeps the cube average within ±0.5 of the bias.
                mVelocityCubeAverage = direction + mVelocityBias;

                // Scale by the threshold, offset by .5, clamp to [-1, 0] and shift to [0, 1].
                float dir = MathUtils
                        .clamp(Math.signum(velocity) * direction / DIRECTION_THRESHOLD + 0.5f, -1, 0) +
                        1;
                // dir is 1 when sign(velocity) * direction >= -0.05 and 0 at <= -0.15, linear
                // between. Motion against the recent direction is suppressed: velocity > 0 with
                // direction -0.1 gives dir 0.5.
                mAngle += dir * velocity * deltaTime;
                // Scroll is computed from the angle before it fades, so the fade shows only from
                // the next event on.
                mListener.onTiltScroll(computeScrollBy(mAngle, deltaTime));
                mAngle = timeBasedFade(mAngle, deltaTime, ANGLE_DURATION, ANGLE_MAX);
                mIntentAmount = timeBasedFade(mIntentAmount, deltaTime, INTENT_DURATION, 1);
            }
        }
        // Stored even for skipped events, so a long gap discards only the one event after it.
        mSensorTimestamp = event.timestamp;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // unimplemented
    }

    /** @param rotation use Display.getRotation(). */
    public void onRotationChange(int rotation) throws IllegalArgumentException {
        // Upside-down rotations negate the rate so scrolling follows the screen; landscape
        // amplifies it 1.5 times.
        switch (rotation) {
            case Surface.ROTATION_0:
                mEventMultiplier = 1.f;
                break;
            case Surface.ROTATION_90:
                mEventMultiplier = LANDSCAPE_TILT_MULTIPLIER;
                break;
            case Surface.ROTATION_180:
                mEventMultiplier = -1.f;
                break;
            case Surface.ROTATION_270:
                mEventMultiplier = -LANDSCAPE_TILT_MULTIPLIER;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Eases |val| toward zero along a half cosine. It maps |val|/max to a phase acos(2x-1)/pi,
     * advances it by dt/duration, then maps back. From max it reaches zero after duration seconds.
     * Example: val = max/2, dt 0.02, duration 8 gives about 0.496 * max. Results under 1e-5 of max
     * snap to 0.
     */
    private static float timeBasedFade(float val, float dt, float duration, float max) {
        float sign = Math.signum(val);
        float x = Math.min(1, Math.abs(val) / max);
        return x < 1E-5 ? 0 : (float) (sign * (Math.cos(Math.PI * (Math.acos(2.0 * x - 1) / Math.PI
                + dt / duration)) + 1) / 2 * max);
    }

    /**
     * Maps the accumulated angle to a scroll distance in pixels.
     */
    private float computeScrollBy(float gyroPos, float deltaTime) {
        // p = 2 * sinh(5 * angle) * 34 * dt * density. It is odd in the angle, so the sign is
        // kept. Angle 0.1, dt 0.02, density 1 give about 0.709 px.
        float pos = gyroPos * SCROLL_EXPONENTIAL_FACTOR;
        float p = (float) ((Math.exp(pos) - Math.exp(-pos)) * SCROLL_LINEAR_FACTOR * deltaTime
                * mScreenDensity);
        return Math.abs(p) < SCROLL_ANGLE_MIN ? 0 : p;
    }

}
