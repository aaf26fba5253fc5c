/*
 * Keeps parallel lists of sample times and positions, read by shared index. For a query time it
 * returns the pair of samples that bracket it. The constructor and addSample both insert a (0, 0)
 * sample first when the first time is positive. getFrame searches times with binarySearchFloor, so
 * times are expected in ascending order; addSample does not check that order.
 */
package unnamed;

public final class LinearInterpolatedCdf implements SeekableSource {
    private final LongList values;
    private final LongList times;
    private long durationUs;

    /**
     * The count is taken from timesUs only. For example, timesUs {100, 200} with positions {5, 9}
     * gives times {0, 100, 200} and values {0, 5, 9}. Empty arrays leave both lists empty, so
     * isReady returns false.
     */
    public LinearInterpolatedCdf(long durationUs, long[] positions, long[] timesUs) {
        int count = timesUs.length;
        LongList values;
        LongList times;
        // A leading sample at time 0 keeps getFrame(0) valid.
        if (count > 0 && timesUs[0] > 0L) {
            // The pre-increment reserves room for the extra leading sample.
            values = new LongList(++count);
            this.values = values;
            times = new LongList(count);
            this.times = times;
            values.add(0L);
            times.add(0L);
        } else {
            values = new LongList(count);
            this.values = values;
            times = new LongList(count);
            this.times = times;
        }
        values.addAll(positions);
        times.addAll(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public TimeUsPositionPair getFrame(long userTimeUs) {
        TimeUsPositionPair userTimeUsPositionPair;
        LongList times = this.times;
        // With no samples, both ends of the pair are zero.
        if (times.size == 0) {
            userTimeUsPositionPair = new TimeUsPositionPair(TimeUsPosition.ZERO, TimeUsPosition.ZERO);
        } else {
            int index = AdConstants.binarySearchFloor(times, userTimeUs);
            long timeUs = times.get(index);
            TimeUsPosition timeUsPosition = new TimeUsPosition(timeUs, this.values.get(index));

            // With times {0, 100, 200} and values {0, 5, 9}: a query of 150 gives index 1 and the
            // pair (100, 5)-(200, 9). A query of 100 matches exactly and returns (100, 5) twice. A
            // query of 250 lands on the last index and returns (200, 9) twice.
            if (timeUs != userTimeUs && index != times.size - 1) {
                TimeUsPosition timeUsPosition2 = new TimeUsPosition(times.get(index + 1), this.values.get(index + 1));
                userTimeUsPositionPair = new TimeUsPositionPair(timeUsPosition, timeUsPosition2);
            } else {
                userTimeUsPositionPair = new TimeUsPositionPair(timeUsPosition, timeUsPosition);
            }
        }

        return userTimeUsPositionPair;
    }

    @Override
    public boolean isReady() {
        return this.times.size > 0;
    }

    @Override
    public long getDurationMicros() {
        return this.durationUs;
    }

    public void addSample(long timeUs, long positionUs) {
        LongList times = this.times;
        // This runs only on an empty list, matching the constructor's leading sample.
        if (times.size == 0 && timeUs > 0L) {
            // Add a sample at time 0 so that getFrame(0) can be answered.
            this.values.add(0L);
            times.add(0L);
        }

        this.values.add(positionUs);
        times.add(timeUs);
    }
}
