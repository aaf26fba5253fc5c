/*
 * Collects animation targets with end values, start values and flags, then compacts down to just
 * the flagged targets and their end values. Targets can be added only until compact runs, because
 * compact nulls altValues and addTarget checks for it. getValue and build use altValues while it
 * exists and the end values afterwards. The second constructor starts out already compacted and
 * calls onReady at once.
 */
package unnamed;

import java.util.ArrayList;

public class TargetList {
    public int count = 0;
    public ArrayList targets;
    public float[] values;
    public float[] startValues;
    public float[] altValues;
    public int[] flags;
    /**
     * Counts the added targets with a nonzero flag; it becomes count after compacting.
     */
    public int keptCount;

    public TargetList(int capacity) {
        keptCount = 0;
        targets = new ArrayList(capacity);
        values = new float[capacity];
        startValues = new float[capacity];
        altValues = new float[capacity];
        flags = new int[capacity];
    }

    public TargetList(DomainPixelMapping dpm) {
        targets = dpm.domainValues;
        values = dpm.pixelValues;
        keptCount = count = dpm.count;
        onReady();
    }

    /**
     * Callers must add no more targets than the constructor's capacity, since the arrays are never
     * grown.
     */
    public final void addTarget(float start, float endValue, int flag, Object target) {
        Validation.checkState("Attempt to add target after animation is complete.",
                    altValues != null);
        targets.add(target);
        values[count] = endValue;
        startValues[count] = start;
        altValues[count] = start;
        flags[count] = flag;
        onTargetAdded(count, target);
        count++;
        if (flag != 0) {
            keptCount++;
        }
    }
    
    public final DomainPixelMapping build() {
        return new DomainPixelMapping(targets, altValues == null ? values : altValues, count);
    }
    
    public final Object getTarget(int index) {
        Validation.checkIndex(index, count);
        return targets.get(index);
    }

    public final float getValue(int index) {
        Validation.checkIndex(index, count);
        if (altValues != null) return altValues[index];
        return values[index];
    }

    public void onTargetAdded(int index, Object target) {}

    public void onReady() {}

    // Drops the per-animation arrays and keeps only the targets whose flag is set.
    public final void compact() {
        if (altValues == null) {
            return;
        }
        altValues = null;
        startValues = null;
        // When every target is flagged, the arrays are kept as they are and onReady is not called.
        if (count == keptCount) {
            return;
        }
        ArrayList newTargets = new ArrayList(keptCount);
        float[] newValues = new float[keptCount];
        int index = 0;
        // Example: with 4 targets flagged 1, 0, 1, 0, keptCount is 2 and the new arrays hold
        // targets 0 and 2 with their end values.
        for (int i = 0; i < count; i++) {
            if (flags[i] != 0) {
                newTargets.add(targets.get(i));
                newValues[index++] = values[i];
            }
        }
        count = keptCount;
        targets = newTargets;
        values = newValues;
        flags = null;
        onReady();
    }
}
