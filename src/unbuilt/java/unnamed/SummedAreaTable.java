package unnamed;

// implements a summed-area table for fast rectangular region sum queries over a 3D grid
public final class SummedAreaTable {
    public int[] sumsA; // count
    public int[] sumsB; // sum of x
    public int[] sumsC; // sum of y
    public int[] sumsD; // sum of z
    public double[] sumsSquared; // sum of x^2 + y^2 + z^2
    public IntegralBox[] windows; // integral boxes

    // the sum methods use inclusion-exclusion on prefix sums for O(1) range queries
    // computes the sum over an integral box for a specific directional axis
    public static int computeDirectionalSum(IntegralBox box, int direction, int[] sums) {
        int s;
        switch (BehaviorUtils.toDirection(direction)) { // dispatches on direction axis using inclusion-exclusion
            case 0:
                s = (-sums[index(box.minX, box.maxY, box.maxZ)] + sums[index(box.minX, box.maxY, box.minZ)] + sums[index(box.minX, box.minY, box.maxZ)] - sums[index(box.minX, box.minY, box.minZ)]);
                break;
            case 1:
                s = (-sums[index(box.maxX, box.minY, box.maxZ)] + sums[index(box.maxX, box.minY, box.minZ)] + sums[index(box.minX, box.minY, box.maxZ)] - sums[index(box.minX, box.minY, box.minZ)]);
                break;
            case 2:
                s = (-sums[index(box.maxX, box.maxY, box.minZ)] + sums[index(box.maxX, box.minY, box.minZ)] + sums[index(box.minX, box.maxY, box.minZ)] - sums[index(box.minX, box.minY, box.minZ)]);
                break;
            default:
                Failures.throwIllegalArgument("unexpected direction " + DirectionNames.describe(direction));
                return 0;
        }
        return s;
    }

    public static int index(int x, int y, int z) {
        return (x << 10) + (x << 6) + x + (y << 5) + y + z;
    }

    public static int computeSliceSum(IntegralBox box, int direction, int position, int[] sums) {
        int s;
        switch (BehaviorUtils.toDirection(direction)) { // dispatches on direction axis using inclusion-exclusion at a slice position
            case 0:
                s = (sums[index(position, box.maxY, box.maxZ)] - sums[index(position, box.maxY, box.minZ)] - sums[index(position, box.minY, box.maxZ)] + sums[index(position, box.minY, box.minZ)]);
                break;
            case 1:
                s = (sums[index(box.maxX, position, box.maxZ)] - sums[index(box.maxX, position, box.minZ)] - sums[index(box.minX, position, box.maxZ)] + sums[index(box.minX, position, box.minZ)]);
                break;
            case 2:
                s = (sums[index(box.maxX, box.maxY, position)] - sums[index(box.maxX, box.minY, position)] - sums[index(box.minX, box.maxY, position)] + sums[index(box.minX, box.minY, position)]);
                break;
            default:
                Failures.throwIllegalArgument("unexpected direction " + DirectionNames.describe(direction));
                return 0;
        }
        return s;
    }

    public static int computeBoxSum(IntegralBox box, int[] sums) {
        return -sums[index(box.minX, box.minY, box.minZ)] + sums[index(box.minX, box.minY, box.maxZ)] + sums[index(box.minX, box.maxY, box.minZ)] - sums[index(box.minX, box.maxY, box.maxZ)] + sums[index(box.maxX, box.minY, box.minZ)] - sums[index(box.maxX, box.minY, box.maxZ)] - sums[index(box.maxX, box.maxY, box.minZ)] + sums[index(box.maxX, box.maxY, box.maxZ)]; // uses 8-corner integral image formula for fast 3D rectangle sums
    }

    // scans the grid positions along an axis to find the split point with the highest score
    public final SplitResult findBestSplit(IntegralBox box, int direction, int start, int end, int totalCountA, int totalCountB, int totalCountC, int totalCountD) {
        int baseCountA = computeDirectionalSum(box, direction, this.sumsB);
        int baseCountB = computeDirectionalSum(box, direction, this.sumsC);
        int baseCountC = computeDirectionalSum(box, direction, this.sumsD);
        int baseCountD = computeDirectionalSum(box, direction, this.sumsA);
        int bestSplit = -1;
        double maxVariance = 0.0d; // tracks the highest score across scanned positions
        for (int i = start; i < end; i++) { // scans each position along axis to evaluate left-right partition quality
            int currentCountA = baseCountA + computeSliceSum(box, direction, i, this.sumsB); // builds up prefix sums for the left partition
            int currentCountB = baseCountB + computeSliceSum(box, direction, i, this.sumsC);
            int currentCountC = baseCountC + computeSliceSum(box, direction, i, this.sumsD);
            int currentCountD = baseCountD + computeSliceSum(box, direction, i, this.sumsA);
            if (currentCountD != 0) { // skips positions where the left partition has zero elements
                double countD = ((double) currentCountA * currentCountA) + ((double) currentCountB * currentCountB) + ((double) currentCountC * currentCountC);
                double partitionScore = countD / currentCountD; // squared sums normalized by count
                int remainingCountA = totalCountA - currentCountA;
                int remainingCountB = totalCountB - currentCountB;
                int remainingCountC = totalCountC - currentCountC;
                int remainingCountD = totalCountD - currentCountD;
                if (remainingCountD != 0) { // skips degenerate splits where the right partition is empty
                    partitionScore += (((double) remainingCountA * remainingCountA) + ((double) remainingCountB * remainingCountB) + ((double) remainingCountC * remainingCountC)) / remainingCountD;
                    if (partitionScore > maxVariance) {
                        bestSplit = i;
                        maxVariance = partitionScore;
                    }
                }
            }
        }
        SplitResult splitResult = new SplitResult();
        splitResult.splitIndex = bestSplit;
        splitResult.score = maxVariance;
        return splitResult;
    }

    public final double computeCost(IntegralBox box) {
        int volumeB = computeBoxSum(box, this.sumsB); // queries sum of x coordinates in the 8-corner integral image
        int volumeC = computeBoxSum(box, this.sumsC); // queries sum of y coordinates
        int volumeD = computeBoxSum(box, this.sumsD); // queries sum of z coordinates
        return this.sumsSquared[index(box.maxX, box.maxY, box.maxZ)] - this.sumsSquared[index(box.maxX, box.maxY, box.minZ)] - this.sumsSquared[index(box.maxX, box.minY, box.maxZ)]
                + this.sumsSquared[index(box.maxX, box.minY, box.minZ)] - this.sumsSquared[index(box.minX, box.maxY, box.maxZ)] + this.sumsSquared[index(box.minX, box.maxY, box.minZ)]
                + this.sumsSquared[index(box.minX, box.minY, box.maxZ)] - this.sumsSquared[index(box.minX, box.minY, box.minZ)]
                - (((double) volumeB * volumeB) + ((double) volumeC * volumeC) + ((double) volumeD * volumeD)) / computeBoxSum(box, this.sumsA); // within-region variance where lower values mean more uniform region
    }
}
