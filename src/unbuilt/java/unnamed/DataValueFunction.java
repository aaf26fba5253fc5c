/*
 * Maps a DataPoint to one chart value, with the branch chosen by the byte fixed at construction.
 * Some cases return one of the point's fields as it is. Others turn the selected flag into fixed
 * numbers, or blend between breakpoints on the point's fraction through Interpolator. A few cases
 * also ask DataRules whether the point is primary or has a location, and case 21 passes
 * coordinates and map zoom through SizeAdjuster. Every result comes back as an Object, either a
 * field's value or a boxed Double.
 */
package unnamed;

import java.util.function.Function;

/**
 * Picks one value from a DataPoint according to the byte fixed at construction. Each case casts
 * its input, so a non-DataPoint throws ClassCastException.
 */
public final class DataValueFunction implements Function {
    /**
     * Sets the branch that apply takes on every call, so one instance always produces the same
     * kind of value.
     */
    public final byte _cardType;

    /**
     * Any byte is accepted here without a range check.
     */
    public DataValueFunction(byte b) {
        this._cardType = b;
    }

    @Override 
    public final Object apply(Object obj) {
        // Many cases repeat another's result. baseValue comes from 0, 10, 16, 18 and 27,
        // startValue from 2, 5 and 12, location from 13 and 20, endValue from 23 and 25, and
        // altValue from 14 and the default.
        switch (this._cardType) {
            case 0:
                return ((DataPoint) obj).baseValue;
            case 1:
                DataPoint dataPoint = (DataPoint) obj;
                // Unselected points get 98. For selected points the fraction maps to 24 up to 0,
                // then 29 at 0.5 and 34 from 1 upward. For example, fraction 0.25 gives
                // interpolate(24, 29, 0.5).
                double d = 98.0d;
                if (dataPoint.selected) {
                    double fraction = dataPoint.fraction;
                    if (fraction <= -1.0d) {
                        d = 24.0d;
                    } else if (fraction < 0.0d) {
                        // Each segment rescales fraction to a position from 0 to 1 within its own
                        // breakpoints before interpolating, so -0.5 gives position 0.5 here.
                        d = Interpolator.interpolate(24.0d, 24.0d, (fraction - (-1.0d)) / 1.0d);
                    } else if (fraction < 0.5d) {
                        d = Interpolator.interpolate(24.0d, 29.0d, (fraction - 0.0d) / 0.5d);
                    } else if (fraction < 1.0d) {
                        // Exactly 0.5 takes this branch with position 0, and 0.9 gives
                        // interpolate(29, 34, 0.8).
                        d = Interpolator.interpolate(29.0d, 34.0d, (fraction - 0.5d) / 0.5d);
                    } else {
                        d = 34.0d;
                    }
                }
                return Double.valueOf(d);
            case 2:
                return ((DataPoint) obj).startValue;
            case 3:
                DataPoint dataPoint2 = (DataPoint) obj;
                // Selected points give 10 when primary and 20 otherwise. Unselected points give 90
                // or 100.
                return Double.valueOf(DataRules.isPrimary(dataPoint2) ? Double.valueOf(!dataPoint2.selected ? 90.0d : 10.0d) : Double.valueOf(!dataPoint2.selected ? 100.0d : 20.0d));
            case 4:
                // Same selected and unselected pair as cases 11 and 17. Cases 9 and 15 use the
                // same shape with other pairs.
                return Double.valueOf(!((DataPoint) obj).selected ? 90.0d : 10.0d);
            case 5:
                return ((DataPoint) obj).startValue;
            case 6:
                return Double.valueOf(!((DataPoint) obj).selected ? 80.0d : 40.0d);
            case 7:
                // The only case that never casts obj, so any input, null included, reaches
                // DataRules.defaultValue unchanged.
                return Double.valueOf(DataRules.defaultValue());
            case 8:
                return ((DataPoint) obj).extraValue;
            case 9:
                return Double.valueOf(!((DataPoint) obj).selected ? 100.0d : 20.0d);
            case 10:
                return ((DataPoint) obj).baseValue;
            case 11:
                return Double.valueOf(!((DataPoint) obj).selected ? 90.0d : 10.0d);
            case 12:
                return ((DataPoint) obj).startValue;
            case 13:
                return ((DataPoint) obj).location;
            case 14:
                return ((DataPoint) obj).altValue;
            case 15:
                return Double.valueOf(!((DataPoint) obj).selected ? 90.0d : 30.0d);
            case 16:
                return ((DataPoint) obj).baseValue;
            case 17:
                return Double.valueOf(!((DataPoint) obj).selected ? 90.0d : 10.0d);
            case 18:
                return ((DataPoint) obj).baseValue;
            case 19:
                DataPoint dataPoint3 = (DataPoint) obj;
                // Selected points run 22 up to fraction 0, 26 at 0.5 and 30 from 1. Unselected
                // points run 90, 84 and 80 at the same breakpoints.
                double pointFraction = dataPoint3.fraction;
                double value;
                if (dataPoint3.selected) {
                    value = 22.0d;
                    // value is preset to the low bound, so fractions at or below -1 return 22
                    // without any interpolation.
                    if (!(pointFraction <= -1.0d)) {
                        if (pointFraction < 0.0d) {
                            value = Interpolator.interpolate(22.0d, 22.0d, (pointFraction - (-1.0d)) / 1.0d);
                        } else if (pointFraction < 0.5d) {
                            value = Interpolator.interpolate(22.0d, 26.0d, (pointFraction - 0.0d) / 0.5d);
                        } else {
                            // Preset to the top value, which only fractions below 1 replace. So
                            // 0.75 gives interpolate(26, 30, 0.5), while 1.0 or more returns 30
                            // directly.
                            value = 30.0d;
                            if (pointFraction < 1.0d) {
                                value = Interpolator.interpolate(26.0d, 30.0d, (pointFraction - 0.5d) / 0.5d);
                            }
                        }
                    }
                } else {
                    value = 90.0d;
                    if (!(pointFraction <= -1.0d)) {
                        if (pointFraction < 0.0d) {
                            value = Interpolator.interpolate(90.0d, 90.0d, (pointFraction - (-1.0d)) / 1.0d);
                        } else if (pointFraction < 0.5d) {
                            value = Interpolator.interpolate(90.0d, 84.0d, (pointFraction - 0.0d) / 0.5d);
                        } else {
                            // Same preset pattern as the selected branch, falling instead of
                            // rising: 0.75 gives interpolate(84, 80, 0.5), and 1.0 or more returns
                            // 80.
                            value = 80.0d;
                            if (pointFraction < 1.0d) {
                                value = Interpolator.interpolate(84.0d, 80.0d, (pointFraction - 0.5d) / 0.5d);
                            }
                        }
                    }
                }
                return Double.valueOf(value);
            case 20:
                return ((DataPoint) obj).location;
            case 21:
                DataPoint dataPoint4 = (DataPoint) obj;
                // Primary points give 60 when selected and 49 otherwise. Other points with a
                // location take a size from x, y and map zoom; without a location they give 30 or
                // 90.
                boolean isPrimary = DataRules.isPrimary(dataPoint4);
                boolean selected = dataPoint4.selected;
                // Primary is tested first, so primary points return 60 or 49 without reading
                // location or mapState.
                if (!isPrimary) {
                    // Points that fail hasLocation return here, before location.x, location.y and
                    // mapState are read below.
                    if (!DataRules.hasLocation(dataPoint4)) {
                        return Double.valueOf(!selected ? 90.0d : 30.0d);
                    }
                    // The size is read from the value field of the adjusted Coordinates built from
                    // the point's x, y and map zoom. The selected flag plays no part on this path.
                    return Double.valueOf(SizeAdjuster.adjustSize(Coordinates.of(dataPoint4.location.x, dataPoint4.location.y, dataPoint4.mapState.zoom)).value);
                }
                return Double.valueOf(selected ? 60.0d : 49.0d);
            case 22:
                DataPoint dataPoint5 = (DataPoint) obj;
                // Identical mapping to case 3.
                return Double.valueOf(DataRules.isPrimary(dataPoint5) ? Double.valueOf(!dataPoint5.selected ? 90.0d : 10.0d) : Double.valueOf(!dataPoint5.selected ? 100.0d : 20.0d));
            case 23:
                return ((DataPoint) obj).endValue;
            case 24:
                DataPoint dataPoint6 = (DataPoint) obj;
                // Unlike cases 3 and 22, an unselected primary point gives 100 here, not 90.
                return Double.valueOf(DataRules.isPrimary(dataPoint6) ? Double.valueOf(!dataPoint6.selected ? 100.0d : 10.0d) : Double.valueOf(!dataPoint6.selected ? 100.0d : 20.0d));
            case 25:
                return ((DataPoint) obj).endValue;
            case 26:
                // Reversed from the other toggles: selected gives 80 and unselected gives 40.
                return Double.valueOf(!((DataPoint) obj).selected ? 40.0d : 80.0d);
            case 27:
                return ((DataPoint) obj).baseValue;
            case 28:
                DataPoint dataPoint7 = (DataPoint) obj;
                // Unselected points give 100. Selected points give 4 up to fraction 0, 2 at 0.5,
                // and 0 from 1 upward.
                double result = 100.0d;
                if (dataPoint7.selected) {
                    double selectedFraction = dataPoint7.fraction;
                    if (selectedFraction <= -1.0d) {
                        result = 4.0d;
                    } else if (selectedFraction < 0.0d) {
                        result = Interpolator.interpolate(4.0d, 4.0d, (selectedFraction - (-1.0d)) / 1.0d);
                    } else if (selectedFraction < 0.5d) {
                        // Selected values shrink as fraction grows. 0.25 gives interpolate(4, 2,
                        // 0.5), and 0.75 gives interpolate(2, 0, 0.5) on the next branch.
                        result = Interpolator.interpolate(4.0d, 2.0d, (selectedFraction - 0.0d) / 0.5d);
                    } else if (selectedFraction < 1.0d) {
                        result = Interpolator.interpolate(2.0d, 0.0d, (selectedFraction - 0.5d) / 0.5d);
                    } else {
                        result = 0.0d;
                    }
                }
                return Double.valueOf(result);
            // Any byte outside 0–28, negatives included, yields altValue.
            default:
                return ((DataPoint) obj).altValue;
        }
    }
}
