/*
 * Builds a Gradient from a flat list of numbers read from a JsonValueReader. Leading values form
 * color stops of four numbers each (position, then red, green and blue from 0 to 1), and values
 * after them are (position, opacity) pairs. When pairs exist, color and opacity positions are
 * merged into one list, and each merged position gets an ARGB color, interpolating whichever of
 * color or opacity is not given there. The stopCount field persists between calls, so any value
 * other than -1 fixes the stop count for later calls.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientStopParser implements AnimationFactory {
    public int stopCount;

    @Override // unnamed.AnimationFactory
    public final Object create(JsonValueReader reader, float scale) {
        ArrayList values = new ArrayList();
        // When peek returns 1, the numbers are read between beginArray and endArray.
        boolean wrappedInArray = reader.peek() == 1;
        if (wrappedInArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            values.add(Float.valueOf((float) reader.nextDouble()));
        }
        // Exactly four values starting at 1.0 become two stops with the same color: e.g. [1, r, g,
        // b] turns into [0, r, g, b, 1, r, g, b], and stopCount is fixed at 2.
        if (values.size() == 4 && ((Float) values.get(0)).floatValue() == 1.0f) {
            values.set(0, Float.valueOf(0.0f));
            values.add(Float.valueOf(1.0f));
            values.add((Float) values.get(1));
            values.add((Float) values.get(2));
            values.add((Float) values.get(3));
            this.stopCount = 2;
        }
        if (wrappedInArray) {
            reader.endArray();
        }
        int count = this.stopCount;
        if (count == -1) {
            // Derives the stop count from the values; e.g. 14 values give 14 / 4 = 3 stops,
            // leaving 2 values for one opacity pair.
            count = values.size() / 4;
            this.stopCount = count;
        }
        float[] positions = new float[count];
        int[] colors = new int[count];
        int colorValueCount = count << 2;
        int red = 0;
        int green = 0;
        for (int index = 0; index < colorValueCount; index++) {
            int stop = index / 4;
            double value = ((Float) values.get(index)).floatValue();
            int component = index % 4;
            if (component == 0) {
                if (stop <= 0) {
                    positions[stop] = (float) value;
                } else if (positions[stop - 1] >= ((float) value)) {
                    positions[stop] = ((float) value) + 0.01f;
                } else {
                    positions[stop] = (float) value;
                }
            } else if (component == 1) {
                red = (int) (value * 255.0d);
            } else if (component == 2) {
                green = (int) (value * 255.0d);
            } else if (component == 3) {
                colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
            }
        }
        Gradient gradient = new Gradient(positions, colors);
        if (values.size() > colorValueCount) {
            int opacityCount = (values.size() - colorValueCount) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int index = colorValueCount; index < values.size(); index++) {
                // Because colorValueCount is a multiple of four, even absolute indices hold
                // positions and odd ones opacities; e.g. with 8 color values, indices 8 and 10 are
                // positions and 9 and 11 their opacities.
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) values.get(index)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) values.get(index)).floatValue();
                    opacityIndex++;
                }
            }
            float[] mergedPositions = gradient.positions;
            int colorStopCount = mergedPositions.length;
            if (colorStopCount == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                int total = colorStopCount + opacityCount;
                float[] merged = new float[total];
                int colorCursor = 0;
                int duplicates = 0;
                int opacityCursor = 0;
                // Merge both sorted position lists, keeping a shared position only once
                for (int index = 0; index < total; index++) {
                    // An exhausted list reads as NaN, and comparisons with NaN are false, so the
                    // other list supplies the next position.
                    float opacityPosition = Float.NaN;
                    float colorPosition = colorCursor < colorStopCount ? mergedPositions[colorCursor] : Float.NaN;
                    if (opacityCursor < opacityCount) {
                        opacityPosition = opacityPositions[opacityCursor];
                    }
                    if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                        merged[index] = colorPosition;
                        colorCursor++;
                    } else {
                        if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                            merged[index] = opacityPosition;
                            opacityCursor++;
                        } else {
                            merged[index] = colorPosition;
                            colorCursor++;
                            opacityCursor++;
                            duplicates++;
                        }
                    }
                }
                // Each duplicate leaves one extra slot at the end holding NaN, which the copy
                // trims; e.g. colors at 0 and 1 with opacities at 0, 0.5 and 1 fill 5 slots as 0,
                // 0.5, 1, NaN, NaN and keep 3.
                mergedPositions = duplicates == 0 ? merged : Arrays.copyOf(merged, total - duplicates);
            }
            int mergedCount = mergedPositions.length;
            int[] mergedColors = new int[mergedCount];
            for (int index = 0; index < mergedCount; index++) {
                float position = mergedPositions[index];
                int colorSearch = Arrays.binarySearch(positions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                // A color stop position takes this branch when the opacity search misses or lands
                // on index 0; a match at a later opacity stop goes to the other branch.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    // Known color, opacity interpolated between the opacity stops
                    int color = colors[colorSearch];
                    int argb;
                    opacityLookup: {
                        // With fewer than two opacity stops, or at or before the first opacity
                        // position, the first opacity is used as is.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int stop = 1;
                            while (stop < opacityCount) {
                                float stopPosition = opacityPositions[stop];
                                if (stopPosition < position && stop != opacityCount - 1) {
                                    stop++;
                                    continue;
                                }
                                float opacity;
                                // At or beyond the found stop its opacity applies; otherwise
                                // MathUtils.lerp gets both opacities and the fraction (position -
                                // previous) / (stop - previous), e.g. 0.25 for position 0.25
                                // between stops at 0 and 1.
                                if (stopPosition <= position) {
                                    opacity = opacities[stop];
                                } else {
                                    int previous = stop - 1;
                                    float previousPosition = opacityPositions[previous];
                                    opacity = MathUtils.lerp(opacities[previous], opacities[stop], (position - previousPosition) / (stopPosition - previousPosition));
                                }
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                                break opacityLookup;
                            }
                            // Not reached when two or more opacity stops exist, since the scan
                            // breaks at the last stop at the latest.
                            Failures.throwIllegalArgument("Unreachable code.");
                            return null;
                        }
                        argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    mergedColors[index] = argb;
                } else {
                    // Known opacity, color interpolated between the color stops
                    if (opacitySearch < 0) {
                        // A missed search returns minus the insertion point minus one; this
                        // converts it back to the insertion point.
                        opacitySearch = -(opacitySearch + 1);
                    }
                    float opacity = opacities[opacitySearch];
                    int argb;
                    colorLookup: {
                        // With one color stop, or at the first color position, colors[0] is used
                        // unchanged, keeping its full alpha and ignoring this opacity.
                        if (count >= 2 && position != positions[0]) {
                            int stop = 1;
                            while (stop < count) {
                                float stopPosition = positions[stop];
                                if (stopPosition < position && stop != count - 1) {
                                    stop++;
                                    continue;
                                }
                                // At or past the last color stop, that stop's color is used with
                                // this position's opacity.
                                if (stop == count - 1 && position >= stopPosition) {
                                    argb = Color.argb((int) (opacity * 255.0f), Color.red(colors[stop]), Color.green(colors[stop]),
                                            Color.blue(colors[stop]));
                                    break colorLookup;
                                }
                                int previous = stop - 1;
                                float previousPosition = positions[previous];
                                // Otherwise the two surrounding colors go to ColorBlending.blend
                                // with the fraction of the way between them, e.g. 0.5 for position
                                // 0.5 between stops at 0 and 1.
                                int blended = ColorBlending.blend(colors[previous], colors[stop], (position - previousPosition) / (stopPosition - previousPosition));
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                                break colorLookup;
                            }
                            Failures.throwIllegalArgument("Unreachable code.");
                            return null;
                        }
                        argb = colors[0];
                    }
                    mergedColors[index] = argb;
                }
            }
            gradient = new Gradient(mergedPositions, mergedColors);
        }
        return gradient;
    }
}
