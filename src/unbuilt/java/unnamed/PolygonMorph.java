/*
 * Pairs the cubic curves of two polygon shapes so that one can be morphed into the other. The
 * constructor measures both shapes and matches their corner features by nearest center distance,
 * same corner type only. These matches form a progress mapping in the same circular order on both
 * shapes. The second polygon is then rotated so its start lines up with the first polygon's start.
 * Finally both cubic lists are walked together, splitting cubics so that each stored pair covers
 * the same progress range. Mapping or matching failures raise errors through
 * Failures.throwIllegalArgument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class PolygonMorph {
    /**
     * Pairs of cubics, the first from shape0 and the second from shape1, in progress order. The
     * list is assigned only when both cubic lists run out together.
     */
    public final ArrayList pairs;

    public PolygonMorph(PolygonShape shape0, PolygonShape shape1) {
        MorphPolygon morphPolygon1 = ArcLengthTableBuilder.buildMeasure(new PolygonBuilder(), shape0);
        MorphPolygon morphPolygon2 = ArcLengthTableBuilder.buildMeasure(new PolygonBuilder(), shape1);
        PointList morphPolygon1Segs = morphPolygon1.features;
        PointList morphPolygon2Segs = morphPolygon2.features;
        List defaultPoints = CenterUtils.DEFAULT_POINTS;

        // corner features of the first polygon
        PointList corners1 = ListFactory.create();
        int count1 = morphPolygon1Segs.count();
        for (int i = 0; i < count1; i++) {
            // Only features whose shape is CornerShape2 take part in matching.
            if (((ProgressableFeature) morphPolygon1Segs.get(i)).feature instanceof CornerShape2) {
                corners1.add(morphPolygon1Segs.get(i));
            }
        }

        corners1 = ListFactory.build(corners1);

        // corner features of the second polygon
        PointList corners2 = ListFactory.create();
        int count2 = morphPolygon2Segs.count();
        for (int i = 0; i < count2; i++) {
            if (((ProgressableFeature) morphPolygon2Segs.get(i)).feature instanceof CornerShape2) {
                corners2.add(morphPolygon2Segs.get(i));
            }
        }

        corners2 = ListFactory.build(corners2);

        // squared distance of every corner pair; corners of different types are never paired
        PointList pointPairCandidates = ListFactory.create();
        ListIterator iterator1 = corners1.listIterator(0);
        while (iterator1.hasNext()) {
            ProgressableFeature corner1 = (ProgressableFeature) iterator1.next();
            ListIterator iterator2 = corners2.listIterator(0);
            while (iterator2.hasNext()) {
                ProgressableFeature corner2 = (ProgressableFeature) iterator2.next();
                ShapeFeature feature1 = corner1.feature;
                ShapeFeature feature2 = corner2.feature;
                float dist;
                // Corners of different types get Float.MAX_VALUE and are dropped below. All other
                // pairs use the squared distance between feature centers; for example, centers
                // (0,0) and (3,4) give 25.
                if (feature1 instanceof CornerShape2 && feature2 instanceof CornerShape2
                        && ((CornerShape2) feature1).type != ((CornerShape2) feature2).type) {
                    dist = Float.MAX_VALUE;
                } else {
                    long vec = PackedVectorMath.subtractVector(CenterUtils.centerOf(feature1), CenterUtils.centerOf(feature2));
                    dist = PackedVectorMath.getX(vec)
                            * PackedVectorMath.getX(vec)
                            + PackedVectorMath.getY(vec)
                            * PackedVectorMath.getY(vec);
                }

                if (dist != Float.MAX_VALUE) {
                    var newC = new PointPairCandidate();
                    newC.distance = dist;
                    newC.first = corner1;
                    newC.second = corner2;

                    pointPairCandidates.add(newC);
                }
            }
        }

        // sort by distance
        List sortedCandidates = CollectionUtils.sortedWith(
                ListFactory.build(pointPairCandidates), new ProgressComparator()
        );

        // progress pairs (first polygon, second polygon) of matched features, ordered by the first progress
        Collection lineSegments;

        // With no candidate pairs, the default points serve as the mapping.
        if (sortedCandidates.isEmpty()) {
            lineSegments = defaultPoints;
        } else if (sortedCandidates.size() == 1) {
            // A single pair yields two anchors: the match itself and the points half way round
            // both shapes. For example, progresses 0.8 and 0.1 add the pair (0.3, 0.6).
            PointPairCandidate only = (PointPairCandidate) CollectionUtils.single(sortedCandidates);
            float si = only.first.progress;
            float ei = only.second.progress;

            Pair3[] matched = new Pair3[2];
            matched[0] = new Pair3(si, ei);
            matched[1] = new Pair3((si + 0.5F) % 1.0F, (ei + 0.5F) % 1.0F);
            lineSegments = ListUtils.listOf(matched);
        } else {
            // Greedy matching, nearest pair first, using each corner at most once. A pair is kept
            // only if it lies at least 0.0001 from its neighbours on both polygons and keeps the
            // circular order of the second progresses.
            ArrayList resultSet = new ArrayList();
            Set<ProgressableFeature> usedFirst = new LinkedHashSet<>();
            Set<ProgressableFeature> usedSecond = new LinkedHashSet<>();

            for (PointPairCandidate p : (List<PointPairCandidate>) sortedCandidates) {
                var f = p.first;
                var v = p.second;
                float s1 = f.progress;
                float s2 = v.progress;

                if (usedFirst.contains(f) || usedSecond.contains(v)) {
                    continue;
                }

                // binary search of s1 among the first progresses; negative result encodes the insertion point
                Float key = s1;
                int size = resultSet.size();
                ListUtils.checkRange(resultSet.size(), size);
                int low = 0;
                int high = size - 1;
                int index;
                while (true) {
                    if (low > high) {
                        // Not found. For example, with first progresses [0.2, 0.6] and s1 = 0.4,
                        // the search ends with low = 1, giving index -2 and insertion point 1.
                        index = -(low + 1);
                        break;
                    }

                    index = (low + high) >>> 1;
                    int cmp = ComparableUtil.compare((Float) ((Pair3) resultSet.get(index)).first, key);
                    if (cmp < 0) {
                        low = index + 1;
                    } else if (cmp > 0) {
                        high = index - 1;
                    } else {
                        break;
                    }
                }

                // Two different features with exactly equal first progress raise an error instead
                // of being skipped.
                if (index >= 0) {
                    Failures.throwIllegalArgument("There can't be two features with the same progress");
                    throw null;
                }

                int newIndex = -index - 1;

                if (size >= 1) {
                    // Neighbours wrap around. With size 2 and newIndex 2, prev is pair 1 and next
                    // is pair 0.
                    Pair3 prev = (Pair3) resultSet.get((newIndex + size - 1) % size);
                    float prevS1 = ((Number) prev.first).floatValue();
                    float prevS2 = ((Number) prev.second).floatValue();

                    Pair3 next = (Pair3) resultSet.get(newIndex % size);
                    float nextS1 = ((Number) next.first).floatValue();
                    float nextS2 = ((Number) next.second).floatValue();

                    if (ProgressMath.progressDistance(s1, prevS1) < 0.0001F
                            || ProgressMath.progressDistance(s1, nextS1) < 0.0001F
                            || ProgressMath.progressDistance(s2, prevS2) < 0.0001F
                            || ProgressMath.progressDistance(s2, nextS2) < 0.0001F) {
                        continue;
                    }

                    // the second progress must lie between its neighbours to keep the order
                    boolean failedPositioningCheck = false;
                    // With one existing pair, any second progress keeps the order, so the check
                    // applies only from two pairs on. When nextS2 < prevS2 the gap wraps past 1:
                    // with prev 0.8 and next 0.1, the values 0.95 and 0.05 are accepted but 0.5 is
                    // rejected.
                    if (size > 1) {
                        if (nextS2 >= prevS2) {
                            failedPositioningCheck = !(prevS2 <= s2) || !(s2 <= nextS2);
                        } else {
                            failedPositioningCheck = !(s2 >= prevS2) && !(s2 <= nextS2);
                        }
                    }

                    if (failedPositioningCheck) {
                        continue;
                    }
                }

                resultSet.add(newIndex, new Pair3(s1, s2));
                usedFirst.add(f);
                usedSecond.add(v);
            }
            lineSegments = resultSet;
        }

        // The chosen pairs form a spline from first-polygon progress (source) to second-polygon
        // progress (target).
        Pair3[] matchedArray = (Pair3[]) lineSegments.toArray(new Pair3[0]);
        var spline = new ProgressSpline(Arrays.copyOf(matchedArray, matchedArray.length));
        FloatValues xAxis = spline.source;
        FloatValues yAxis = spline.target;

        // progress on the second polygon that corresponds to the start of the first one
        float ct = ProgressMath.linearMap(xAxis, yAxis, 0.0F);

        ArrayList segments = morphPolygon2.segments;

        // Written with negations so that a NaN value also fails the check.
        if (!(0.0F <= ct) || !(ct <= 1.0F)) {
            Failures.throwIllegalArgument("Cutting point is expected to be between 0 and 1");
            throw null;
        }

        // rotate the second polygon so that it starts at the cutting point
        if (!(ct < 1e-04F)) {
            // Linear search for the segment whose [start, end] contains ct. A ct on a shared
            // boundary selects the earlier segment. If no segment contains it, the index stays -1
            // and the get below throws IndexOutOfBoundsException.
            int size = segments.size();
            int mp1FirstCubicIndex = 0;
            int position = 0;
            while (true) {
                if (position >= size) {
                    mp1FirstCubicIndex = -1;
                    break;
                }

                MorphSegment it = (MorphSegment) segments.get(position);
                position++;
                float start = it.start;
                if (ct <= it.end && start <= ct) {
                    break;
                }

                mp1FirstCubicIndex++;
            }

            // The part after ct opens the new cubic list and the part before ct closes it. The
            // other segments sit between them in their original circular order.
            Pair3 segSplit = ((MorphSegment) segments.get(mp1FirstCubicIndex)).split(ct);
            MorphSegment left = (MorphSegment) segSplit.first;
            MorphCubic[] firstCubics = new MorphCubic[1];
            firstCubics[0] = ((MorphSegment) segSplit.second).cubic;
            ArrayList cubics = ListUtils.arrayListOf(firstCubics);

            int segmentCount = segments.size();
            for (int k = 1; k < segmentCount; k++) {
                cubics.add(((MorphSegment) segments.get((k + mp1FirstCubicIndex) % segments.size())).cubic);
            }

            cubics.add(left.cubic);

            // The bounds are 0, each segment end shifted by ct, and then 1: n + 2 values for n + 1
            // cubics. For example, ends 0.4, 0.7 and 1.0 with ct = 0.5 split segment 1 and give 0,
            // 0.2, 0.5, 0.9, 1.
            FloatValues fa = new FloatValues(segments.size() + 2);
            int progressCount = segments.size() + 2;
            for (int k = 0; k < progressCount; k++) {
                fa.add(k == 0 ? 0.0F
                        : k == segments.size() + 1 ? 1.0F
                        : FloatUtils.positiveModulo(((MorphSegment) segments.get((mp1FirstCubicIndex + k - 1) % segments.size())).end - ct));
            }

            // Feature progresses are shifted by ct too, so they stay aligned with the rotated
            // cubics.
            PointList features = ListFactory.create();
            int featureCount = morphPolygon2Segs.count();
            for (int k = 0; k < featureCount; k++) {
                features.add(new ProgressableFeature(
                        FloatUtils.positiveModulo(((ProgressableFeature) morphPolygon2Segs.get(k)).progress - ct),
                        ((ProgressableFeature) morphPolygon2Segs.get(k)).feature));
            }

            morphPolygon2 = new MorphPolygon(morphPolygon2.measurer, ListFactory.build(features), cubics, fa);
        }

        // pair the cubics of both polygons, splitting them where their progress ranges differ
        var computedPairs = new ArrayList();
        // The current unmatched piece of each polygon, starting with its first segment. index1 and
        // index2 name the next segment to fetch, so an index equal to the segment count means the
        // current piece is the last one.
        var unmatchedMP1CubicThing = (MorphSegment) CollectionUtils.elementAtOrNull(0, morphPolygon1);
        var unmatchedMP2CubicThing = (MorphSegment) CollectionUtils.elementAtOrNull(0, morphPolygon2);
        int index2 = 1;
        int index1 = 1;

        // Returns normally only when both sides run out together. If only one side is exhausted,
        // the loop exits to the error below.
        while (true) {
            if (unmatchedMP1CubicThing == null) {
                if (unmatchedMP2CubicThing == null) {
                    this.pairs = computedPairs;
                    return;
                }
                break;
            }

            if (unmatchedMP2CubicThing == null) {
                break;
            }

            float end1;
            // The last piece counts as ending at exactly 1.0, so both sides finish at the same
            // progress.
            if (index1 == morphPolygon1.segments.size()) {
                end1 = 1.0F;
            } else {
                end1 = unmatchedMP1CubicThing.end;
            }

            float end2;
            if (index2 == morphPolygon2.segments.size()) {
                end2 = 1.0F;
            } else {
                // Adding ct undoes the rotation, and the spline maps the result back to
                // first-polygon progress. This puts end1 and end2 on one scale.
                end2 = ProgressMath.linearMap(yAxis, xAxis, FloatUtils.positiveModulo(unmatchedMP2CubicThing.end + ct));
            }

            float min = Math.min(end1, end2);
            // Ends within 1e-6 of the smaller one count as equal, so that piece is taken whole.
            // For example, with end1 = 0.3 and end2 = 0.5, piece 1 is taken whole, piece 2 is cut
            // at the point matching 0.3, and its rest stays unmatched.
            float threshold = 1e-06F + min;
            Pair3 split1;
            if (end1 > threshold) {
                split1 = unmatchedMP1CubicThing.split(min);
            } else {
                // Taking the piece whole moves on to the next segment, or to null when none
                // remain.
                Object following = CollectionUtils.elementAtOrNull(index1, morphPolygon1);
                split1 = new Pair3(unmatchedMP1CubicThing, following);
                index1++;
            }

            MorphSegment matchingMP1Cubic = (MorphSegment) split1.first;
            unmatchedMP1CubicThing = (MorphSegment) split1.second;

            Pair3 split2;
            if (end2 > threshold) {
                // The cut point goes the other way: through the spline to second-polygon progress,
                // then minus ct for the rotation.
                split2 = unmatchedMP2CubicThing.split(FloatUtils.positiveModulo(ProgressMath.linearMap(xAxis, yAxis, min) - ct));
            } else {
                Object following = CollectionUtils.elementAtOrNull(index2, morphPolygon2);
                split2 = new Pair3(unmatchedMP2CubicThing, following);
                index2++;
            }

            MorphSegment matchingMP2Cubic = (MorphSegment) split2.first;
            unmatchedMP2CubicThing = (MorphSegment) split2.second;

            MorphCubic cubic1 = matchingMP1Cubic.cubic;
            MorphCubic cubic2 = matchingMP2Cubic.cubic;
            computedPairs.add(new Pair3(cubic1, cubic2));
        }

        Failures.throwIllegalArgument("Expected both Polygon's Cubic to be fully matched");
        throw null;
    }
}
