/*
 * Declares float interpolation operations over start and stop values, nanosecond time deltas and a
 * current value.
 */
package unnamed;

public interface FloatInterpolator {

    long toFrameTime(float velocity);

    float scaleByTime(long deltaNanos, float duration);

    float interpolate(float start, float stop, long fraction);

    float blend(float start, float stop);

    float current();
}
