/*
 * Flattens the segments of a shape into one list of cubics and builds a table of cumulative arc
 * length scaled to 0..1, one entry longer than the cubic count. For each CornerShape2 segment it
 * records the index of its middle cubic, then places a feature at the progress midway between that
 * cubic's start and end in the table. The shape, the features, the cubics and the table are
 * combined into a MorphPolygon.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ArcLengthTableBuilder {
    public static MorphPolygon buildMeasure(PolygonBuilder ep, PolygonShape pathSegments) {
        List cubics = new ArrayList<>();
        List entries = new ArrayList<>();

        for (Object segmentObj : pathSegments.segments) {
            TransformableList segment = (TransformableList) segmentObj;
            for (int i = 0; i < segment.items.size(); ++i) {
                // Records the index the middle item will get; with 5 items, i == 2, so the third
                // cubic's position in the flat list is stored.
                if (segment instanceof CornerShape2 && i == segment.items.size() / 2) {
                    Integer position = cubics.size();
                    entries.add(new Pair3(segment, position));
                }

                cubics.add(segment.items.get(i));
            }
        }

        Number cumulativeSum = 0.0F;
        int capacity = CollectionSizes.sizeOrDefault(cubics, 9);
        List cumulative;
        if (capacity != 0) {
            // The sums start at 0 and gain one entry per cubic, so 3 cubics give 4 entries.
            ArrayList sums = new ArrayList<>(++capacity);
            sums.add(cumulativeSum);

            for (Object cubicObj : cubics) {
                MorphCubic cubic = (MorphCubic) cubicObj;
                float last = cumulativeSum.floatValue();
                // The measured length is packed into the low 32 bits.
                float arc = Float.intBitsToFloat(
                        (int) (PolygonBuilder.measureCubic(cubic, Float.POSITIVE_INFINITY) & 0xffffffffL));
                // The negated test also rejects NaN.
                if (!(arc >= 0.0F)) {
                    Failures.throwIllegalArgument("Measured cubic is expected to be greater or equal to zero");
                    return null;
                }

                cumulativeSum = last + arc;
                sums.add(cumulativeSum);
            }

            cumulative = sums;
        } else {
            cumulative = Collections.singletonList(cumulativeSum);
        }

        // Dividing each sum by the total maps it into 0..1; sums 0, 2, 5, 10 become 0, 0.2, 0.5,
        // 1.
        float total = ((Number) CollectionUtils.last(cumulative)).floatValue();
        FloatArray tableBuilder = new FloatArray(cumulative.size());

        for (Object f : cumulative) {
            tableBuilder.add(((Number) f).floatValue() / total);
        }

        PointList featurePointsBuilder = ListFactory.newBuilder();

        for (Object entryObj : entries) {
            Pair3 entry = (Pair3) entryObj;
            int index = ((Number) entry.second).intValue();
            // Entries index and index + 1 hold the normalised lengths at the start and end of the
            // middle cubic.
            float middle = (tableBuilder.get(index) + tableBuilder.get(index + 1)) / 2.0F;
            featurePointsBuilder.add(
                    new ProgressableFeature(FloatUtils.toProgress(middle), (TransformableList) entry.first));
        }

        PointList featurePoints = ListFactory.build(featurePointsBuilder);
        return new MorphPolygon(ep, featurePoints, cubics, tableBuilder);
    }
}
