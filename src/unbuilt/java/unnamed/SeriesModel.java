/*
 * Holds one chart series as parallel storage, keeping for each data item its key, scaled x
 * position, value, scaled y span, offset and color. populate rebuilds all of this from a
 * PropertySet, using selectors for the key, value, offset and color, and maps each key to its
 * position. snapshot and restore move the data, both scales, the colors and progress to and from a
 * CartesianState. The indexed getters check against count rather than array length, because reused
 * arrays can be longer than the current data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SeriesModel implements SeriesModelApi, SeriesHost {
    /**
     * The x pixel for each key; the array may be longer than count after it is reused.
     */
    public float[] xValues;
    /**
     * For each item, scale2.span of its value and offset, as computed in populate.
     */
    public float[] yOffsets;
    public int count;
    public ArrayList yValues;
    public ArrayList items;
    public Scale xScale;
    /**
     * Each item's offset mapped through the y scale on its own.
     */
    public float[] offsetValues;
    public int[] colors;
    public ArrayList offsetKeys;
    public Scale yScale;
    public float progress;
    public ArrayList keys;
    /**
     * Maps each key to its position; populate clears and refills it.
     */
    public HashMap indexByKey;

    @Override 
    public final void reset() {
    }

    @Override 
    public final float getX(int i) {
        Validation.checkIndex(i, this.count);
        return this.xValues[i];
    }

    @Override 
    public final float getY(int i) {
        Validation.checkIndex(i, this.count);
        return this.yOffsets[i];
    }

    /**
     * Returns null while no x scale is set; otherwise it wraps a series snapshot, the colors
     * paired with count, and progress.
     */
    @Override 
    public final CartesianState snapshot() {
        return buildSnapshot() == null ? null : new CartesianState(buildSnapshot(), new ColorArray(this.colors, this.count), this.progress);
    }

    @Override 
    public final int size() {
        return this.count;
    }

    @Override 
    public final float getOffset(int i) {
        Validation.checkIndex(i, this.count);
        return this.offsetValues[i];
    }

    /**
     * A null state leaves the model untouched; otherwise each field is assigned straight from the
     * snapshot's mappings and the chart config's colors.
     */
    @Override 
    public final void restore(CartesianState cartesianState) {
        if (cartesianState != null) {
            this.progress = cartesianState.scale;
            SeriesSnapshot seriesSnapshot = cartesianState.dimensionStates;
            this.count = seriesSnapshot.count;
            this.items = seriesSnapshot.items;
            DomainPixelMapping domainPixelMapping = seriesSnapshot.xMapping;
            this.keys = domainPixelMapping.domainValues;
            this.xValues = domainPixelMapping.pixelValues;
            this.xScale = seriesSnapshot.xScale;
            DomainPixelMapping domainPixelMapping2 = seriesSnapshot.yMapping;
            this.yValues = domainPixelMapping2.domainValues;
            this.yOffsets = domainPixelMapping2.pixelValues;
            DomainPixelMapping domainPixelMapping3 = seriesSnapshot.offsetMapping;
            this.offsetKeys = domainPixelMapping3.domainValues;
            this.offsetValues = domainPixelMapping3.pixelValues;
            this.yScale = seriesSnapshot.yScale;
            this.colors = cartesianState.chartConfig.colors;
        }
    }

    @Override 
    public final Object getKey(int i) {
        Validation.checkIndex(i, this.count);
        return this.keys.get(i);
    }

    @Override 
    public final Object getItem(int i) {
        Validation.checkIndex(i, this.count);
        return this.items.get(i);
    }

    @Override 
    public final void populate(Scale scale, Scale scale2, MatchHandler keySelector, PropertySet properties) {
        HashMap hashMap = this.indexByKey;
        List list = properties.values;
        int size = list.size();
        float[] currentXValues = this.xValues;
        // The arrays are reallocated only when missing or too small. For example, with a capacity
        // of 10, a 6-item update reuses them and leaves old entries at indexes 6 to 9, which count
        // then hides.
        if (currentXValues == null || size > currentXValues.length) {
            this.items = new ArrayList(size);
            this.keys = new ArrayList(size);
            this.xValues = new float[size];
            this.yValues = new ArrayList(size);
            this.yOffsets = new float[size];
            this.offsetKeys = new ArrayList(size);
            this.offsetValues = new float[size];
            this.colors = new int[size];
            hashMap.clear();
        } else {
            this.items.clear();
            this.keys.clear();
            this.yValues.clear();
            this.offsetKeys.clear();
            hashMap.clear();
        }
        this.xScale = scale;
        this.yScale = scale2;
        PlotAttribute plotAttribute = PlotAttribute.VALUE;
        MatchHandler valueSelector = properties.defaultValues.get(plotAttribute);
        // A missing offset defaults to 0.0, and a missing color to -16777216, which is 0xFF000000,
        // opaque black in ARGB.
        MatchHandler offsetSelector = properties.getValue(PlotAttribute.OFFSET, Double.valueOf(0.0d));
        MatchHandler colorSelector = properties.getValue(PlotAttribute.COLOR, -16777216);
        // count doubles as the write index, so after the loop it equals the list size.
        this.count = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object obj = next;
            this.items.add(obj);
            Object key = keySelector.get(obj, this.count, properties);
            this.keys.add(key);
            this.xValues[this.count] = scale.scale(key);
            // A duplicate key ends up mapped to its last position.
            hashMap.put(key, Integer.valueOf(this.count));
            Double d = (Double) valueSelector.get(obj, this.count, properties);
            Double offset = (Double) offsetSelector.get(obj, this.count, properties);
            this.yValues.add(d);
            this.yOffsets[this.count] = scale2.span(d, offset);
            this.offsetKeys.add(offset);
            this.offsetValues[this.count] = scale2.scale(offset);
            // The value is unboxed into the int array, so a null color from the selector throws
            // NullPointerException.
            this.colors[this.count] = (Integer) colorSelector.get(obj, this.count, properties);
            this.count++;
        }
    }

    @Override 
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override 
    public final Double getValue(int i) {
        Validation.checkIndex(i, this.count);
        return (Double) this.yValues.get(i);
    }

    /**
     * Returns null when xScale is null; otherwise it pairs each domain list with its pixel array
     * and count, and adds snapshots of both scales.
     */
    public final SeriesSnapshot buildSnapshot() {
        return this.xScale == null ? null : new SeriesSnapshot(this.items, this.count, new DomainPixelMapping(this.keys, this.xValues, this.count), this.xScale.snapshot(), new DomainPixelMapping(this.yValues, this.yOffsets, this.count), new DomainPixelMapping(this.offsetKeys, this.offsetValues, this.count), this.yScale.snapshot());
    }
}
