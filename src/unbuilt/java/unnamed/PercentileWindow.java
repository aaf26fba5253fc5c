package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/** A data structure that keeps track of the 50th percentile over a sliding window of data. */
public final class PercentileWindow {
    public static final Comparator BY_SEQUENCE = Comparator.comparingInt(new SampleSequenceFunction());
    public static final Comparator BY_ZOOM = new ScoreComparator();

    /** Samples, sorted either by sequence or by value. */
    public ArrayList samples;

    public TouchPoint[] samplePool;
    /** 1 when the samples are sorted by sequence, 0 when they are sorted by value. */
    public int sortMode;
    /** The seq number of the next sample to be added. */
    public int sequence;
    public int totalWeight;

    public int poolSize;

    /**
     * The total weight is capped at 2000 by trimming the oldest samples, so the list switches to
     * sequence order first.
     */
    public final void addSample(int weight, float zoom) {
        TouchPoint[] pool = this.samplePool;
        ArrayList samples = this.samples;
        if (this.sortMode != 1) {
            samples.sort(BY_SEQUENCE);
            this.sortMode = 1;
        }

        int poolSize = this.poolSize;
        TouchPoint sample;
        if (poolSize > 0) {
            sample = pool[this.poolSize = poolSize - 1];
        } else {
            sample = new TouchPoint();
        }

        // offsetX holds the sequence number and offsetY holds the weight.
        sample.offsetX = this.sequence++;
        sample.offsetY = weight;
        sample.zoom = zoom;
        samples.add(sample);
        this.totalWeight += weight;

        // Trim the oldest samples until the total weight is at most 2000.
        while (true) {
            int excess = this.totalWeight;
            if (excess <= 2000) {
                return;
            }

            // Example: with a total of 2300 and an oldest weight of 500, the excess is 300,
            // leaving that sample at 200 and the total at 2000. An oldest weight of 100 is dropped
            // instead, and the loop runs again.
            excess -= 2000;
            TouchPoint oldest = (TouchPoint) samples.get(0);
            int drop = oldest.offsetY;
            if (drop <= excess) {
                this.totalWeight -= drop;
                samples.remove(0);
                int pooled = this.poolSize;
                // At most 5 dropped samples are kept for reuse; the rest are discarded.
                if (pooled < 5) {
                    this.poolSize = pooled + 1;
                    pool[pooled] = oldest;
                }
                continue;
            }
            oldest.offsetY = drop - excess;
            this.totalWeight -= excess;
        }
    }

    /**
     * Returns the value of the first sample, in BY_ZOOM order, at which the running weight reaches
     * half the total, or NaN when empty. Each switch between adding and reading re-sorts the list.
     */
    public final float percentile() {
        ArrayList samples = this.samples;
        int sortMode = this.sortMode;
        int i = 0;
        if (sortMode != 0) {
            samples.sort(BY_ZOOM);
            this.sortMode = 0;
        }

        float target = 0.5F * this.totalWeight;
        int accumulated = 0;
        for (; i < samples.size(); i++) {
            TouchPoint sample = (TouchPoint) samples.get(i);
            accumulated += sample.offsetY;
            if (accumulated >= target) {
                return sample.zoom;
            }
        }

        return samples.isEmpty() ? Float.NaN : ((TouchPoint) samples.get(samples.size() - 1)).zoom;
    }
}
