/*
 * Contract for reading an animated float's range, timing and position, and for interpolating it by
 * fraction.
 */
package unnamed;

public interface AnimationValues {
    float getCurrentValue();

    int getCount();

    float getDuration();

    int getIndex();

    float getProgress();

    float getStartValue();

    float getEndValue();

    float interpolate(float fraction);
}
