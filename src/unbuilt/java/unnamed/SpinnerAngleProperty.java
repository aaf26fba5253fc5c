/*
 * Animation Property over IndeterminateProgressDrawable, with two modes chosen by axis. A nonzero
 * axis reads and writes animationPosition directly. A zero axis reads animationValue and, on set,
 * recomputes the first segment's rotation, end fraction and color from the new value, then
 * invalidates the host.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.Property;

import java.util.ArrayList;

public final class SpinnerAngleProperty extends Property {
    // Non-zero: the property is the completion fraction; zero: it drives the whole spinner animation.
    public final byte axis;

    public SpinnerAngleProperty(Class clazz, String name, byte axis) {
        super(clazz, name);
        this.axis = axis;
    }

    @Override // android.util.Property
    public final Object get(Object spinner) {
        if (this.axis != 0) {
            return Float.valueOf(((IndeterminateProgressDrawable) spinner).animationPosition);
        }
        return Float.valueOf(((IndeterminateProgressDrawable) spinner).animationValue);
    }

    @Override // android.util.Property
    public final void set(Object spinner, Object newValue) {
        if (this.axis != 0) {
            ((IndeterminateProgressDrawable) spinner).animationPosition = ((Float) newValue).floatValue();
        } else {
            IndeterminateProgressDrawable drawable = (IndeterminateProgressDrawable) spinner;
            float spinnerAngle = ((Float) newValue).floatValue();
            drawable.animationValue = spinnerAngle;
            // Scales the value onto the timeline of SEGMENT_START_OFFSETS_MS: 1.0 maps to 6000, so
            // 0.25 gives 1500.
            int rotationDegree = (int) (spinnerAngle * 6000f);
            TimeInterpolator interpolator = drawable.interpolator;
            ArrayList indicators = drawable.indicators;
            // Only the first indicator is updated, so the list must not be empty.
            SpinnerSegment segment = (SpinnerSegment) indicators.get(0);
            // The base rotation is three full turns over the animation, so 0.25 gives 270 degrees.
            float baseRotation = drawable.animationValue * 1080f;
            int[] intVector = IndeterminateProgressDrawable.SEGMENT_START_OFFSETS_MS;
            int length = intVector.length;
            float extraRotation = 0f;
            // Each start offset adds the interpolated vpd.b value for that offset, times 90
            // degrees, on top of the base rotation.
            for (int i = 0; i < length; i++) {
                extraRotation += interpolator.getInterpolation(vpd.b(rotationDegree, intVector[i], 500)) * 90.0f;
            }
            segment.rotation = baseRotation + extraRotation;
            // offsetFraction blends the end fraction between the two key-frame fractions: 0 gives
            // KEY_FRAME_FRACTIONS[0], 1 gives KEY_FRAME_FRACTIONS[1], and 0.5 gives their
            // midpoint.
            float offsetFraction = interpolator.getInterpolation(vpd.b(rotationDegree, 0, 3000)) - interpolator.getInterpolation(vpd.b(rotationDegree, 3000, 3000));
            segment.startFraction = 0f;
            float firstFraction = IndeterminateProgressDrawable.KEY_FRAME_FRACTIONS[0];
            float secondFraction = IndeterminateProgressDrawable.KEY_FRAME_FRACTIONS[1];
            segment.endFraction = ((1.0f - offsetFraction) * firstFraction) + (offsetFraction * secondFraction);
            float padding = drawable.animationPosition;
            // A positive animationPosition shrinks the end fraction in proportion, so 0.5 halves
            // it. Zero or a negative value leaves it unchanged.
            if (0f < padding) {
                segment.endFraction = (1.0f - padding) * segment.endFraction;
            }
            for (int j = 0; j < length; j++) {
                float segmentFractionProgress = vpd.b(rotationDegree, intVector[j], 100);
                // Only the first offset whose vpd.b value lies in [0, 1] sets the color; the break
                // skips the rest.
                if (0f <= segmentFractionProgress) {
                    if (segmentFractionProgress <= 1f) {
                        int currentColorIndex = drawable.segmentIndex + j;
                        int[] intVector2 = drawable.spec.indicatorColors;
                        int length2 = intVector2.length;
                        // Color indices wrap around the palette. With 4 colors, segmentIndex 2 and
                        // j 1 give start 3 and end 0.
                        int startColorIndex = currentColorIndex % length2;
                        int endColorIndex = (startColorIndex + 1) % length2;
                        ((SpinnerSegment) indicators.get(0)).color = h61.a(interpolator.getInterpolation(segmentFractionProgress), intVector2[startColorIndex], intVector2[endColorIndex]);
                        break;
                    }
                }
            }
            // Triggers a redraw so the new rotation, fraction and color show.
            drawable.host.invalidateSelf();
        }
    }
}
