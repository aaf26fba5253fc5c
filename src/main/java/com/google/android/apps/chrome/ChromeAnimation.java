package com.google.android.apps.chrome;

import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * A set of property animations stepped by hand: each update() moves every animation to the
 * current animation time, and the set is finished once all of them have reached their end.
 *
 * @param <T> The type of the animated objects.
 */
public class ChromeAnimation<T> {
    private static final DecelerateInterpolator sDecelerateInterpolator =
            new DecelerateInterpolator();

    private final ArrayList<Animation<T>> mAnimations = new ArrayList<Animation<T>>();
    public static Interpolator getDecelerateInterpolator() {
        return sDecelerateInterpolator;
    }

    public void add(Animation<T> animation) {
        mAnimations.add(animation);
    }

    public void start() {
        for (int i = 0; i < mAnimations.size(); i++) mAnimations.get(i).start();
    }

    /**
     * Moves all animations to the current time.
     * @return Whether all of them have finished; finish() is then called.
     */
    public boolean update() {
        return update(AnimationUtils.currentAnimationTimeMillis());
    }

    private boolean update(long time) {
        boolean finished = true;
        for (int i = 0; i < mAnimations.size(); i++) {
            mAnimations.get(i).update(time);
            finished &= mAnimations.get(i).finished();
        }
        if (finished) finish();
        return finished;
    }

    /** Moves every animation to its end value. */
    public void updateAndFinish() {
        for (int i = 0; i < mAnimations.size(); i++) mAnimations.get(i).updateAndFinish();
        finish();
    }

    public boolean finished() {
        for (int i = 0; i < mAnimations.size(); i++) {
            if (!mAnimations.get(i).finished()) return false;
        }
        return true;
    }

    /** Drops the animations of {@code property} on {@code object}, leaving their value as is. */
    public <V extends Enum<?>> void cancel(Animatable<V> object, V property) {
        for (int i = mAnimations.size() - 1; i >= 0; i--) {
            Animation<T> animation = mAnimations.get(i);
            if (animation.mAnimatedObject == object && animation instanceof AnimatableAnimation
                    && ((AnimatableAnimation<?>) animation).mProperty == property) {
                mAnimations.remove(i);
            }
        }
    }

    /** Called once every animation of the set has finished. */
    protected void finish() {
    }

    /**
     * An object whose enum-named properties can be animated.
     */
    public interface Animatable<V extends Enum<?>> {
        void setProperty(V property, float value);
    }

    /**
     * Animates one value of {@code mAnimatedObject} from a start to an end value.
     */
    public abstract static class Animation<T> {
        protected final T mAnimatedObject;
        private final float mStart;
        private final float mEnd;
        private final long mDuration;
        private final long mStartDelay;
        private final boolean mSetStartValueAfterDelay;
        private final Interpolator mInterpolator;
        private long mStartTime = -1;
        private boolean mFinished;

        public Animation(T animatedObject, float start, float end, long duration, long startTime,
                Interpolator interpolator) {
            this(animatedObject, start, end, duration, startTime, false, interpolator);
        }

        /**
         * @param startTime Delay in ms before the animation starts moving.
         * @param setStartValueAfterDelay Whether the start value is only set once the delay is
         *                                over, instead of at start().
         */
        public Animation(T animatedObject, float start, float end, long duration, long startTime,
                boolean setStartValueAfterDelay, Interpolator interpolator) {
            mAnimatedObject = animatedObject;
            mStart = start;
            mEnd = end;
            mDuration = duration;
            mStartDelay = startTime;
            mSetStartValueAfterDelay = setStartValueAfterDelay;
            mInterpolator = interpolator;
        }

        public void start() {
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mFinished = false;
            if (!mSetStartValueAfterDelay) setProperty(mStart);
        }

        void update(long time) {
            if (mFinished) return;
            long elapsed = time - mStartTime - mStartDelay;
            if (elapsed < 0) return;
            if (elapsed >= mDuration) {
                updateAndFinish();
                return;
            }
            float fraction = mInterpolator.getInterpolation((float) elapsed / mDuration);
            setProperty(mStart + (mEnd - mStart) * fraction);
        }

        void updateAndFinish() {
            setProperty(mEnd);
            mFinished = true;
        }

        public boolean finished() {
            return mFinished;
        }

        public abstract void setProperty(float value);
    }

    /**
     * An animation of one named property of an {@link Animatable}.
     */
    public static class AnimatableAnimation<V extends Enum<?>> extends Animation<Animatable<?>> {
        private final V mProperty;

        private AnimatableAnimation(Animatable<V> object, V property, float start, float end,
                long duration, long startTime, boolean setStartValueAfterDelay,
                Interpolator interpolator) {
            super(object, start, end, duration, startTime, setStartValueAfterDelay, interpolator);
            mProperty = property;
        }

        public static <V extends Enum<?>> Animation<Animatable<?>> createAnimation(
                Animatable<V> object, V property, float start, float end, long duration,
                long startTime, boolean setStartValueAfterDelay, Interpolator interpolator) {
            return new AnimatableAnimation<V>(object, property, start, end, duration, startTime,
                    setStartValueAfterDelay, interpolator);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setProperty(float value) {
            ((Animatable<V>) mAnimatedObject).setProperty(mProperty, value);
        }
    }
}
