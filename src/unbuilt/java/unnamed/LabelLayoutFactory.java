/*
 * Lays out date-axis labels by trying the tick generator's calendar fields in order. For each
 * field it collects the tick values across the range, formats them, measures each label's extent
 * on the axis and tests neighbouring labels for overlap. The first field with no overlap wins. If
 * every field overlaps, the last field's full item list is returned anyway.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public final class LabelLayoutFactory implements LabelLayoutStrategy {
    public final DateTickGenerator scale;

    public LabelLayoutFactory(DateTickGenerator dateTickGenerator) {
        this.scale = dateTickGenerator;
    }

    @Override
    public final List layoutLabels(ArrayList arrayList, RangePair rangePair, int i, LabelSize labelSize, LabelFormatter labelFormatter, AxisLabelRenderer axisLabelRenderer, AxisScale axisScale, boolean z) {
        boolean hasNextField;
        int tickCount = this.scale.countTicks(rangePair);
        ArrayList domainValues = new ArrayList(tickCount);
        long start = ((Double) rangePair.lower).longValue();
        long end = ((Double) rangePair.upper).longValue();
        TickIterator ticks = new TickIterator();
        ticks.generator = this.scale;
        ticks.step = 1;
        ticks.start = start;
        ticks.end = end;
        ticks.setCalendarField(1);
        ticks.setCalendarField(1);
        int[] calendarFields = this.scale.getCalendarFields();
        // If the generator returns no calendar fields, this fresh state is returned without any
        // items being added.
        PendingState2 pendingState = new PendingState2();
        // Tries each calendar field in turn until the labels no longer overlap.
        for (int fieldIndex = 0; fieldIndex < calendarFields.length; fieldIndex++) {
            AxisScale labelScale = axisScale;
            int field = calendarFields[fieldIndex];
            // The same list is cleared and refilled for each field. Ticks arrive as Longs and are
            // stored as Doubles for the formatter and the scale.
            domainValues.clear();
            ticks.setCalendarField(field);
            while (ticks.hasNext()) {
                domainValues.add(Double.valueOf(((Long) ticks.next()).doubleValue()));
            }
            ArrayList labels = labelFormatter.format(domainValues);
            // The copy is extended, so the caller's axisScale is left unchanged while labels are
            // positioned on a scale that covers every tick.
            if (z && !domainValues.isEmpty()) {
                labelScale = axisScale.copy();
                labelScale.extend((Double) domainValues.get(0));
                labelScale.extend((Double) domainValues.get(domainValues.size() - 1));
            }
            // On the last field an overlap no longer ends the scan, so every label still gets laid
            // out.
            hasNextField = fieldIndex < calendarFields.length - 1;
            Validation.require("domainValues and labels should have the same size", domainValues.size() == labels.size());
            // A new state for each field means items from a rejected field never reach the result.
            pendingState = new PendingState2();
            if (!domainValues.isEmpty()) {
                TextItem2 previous = null;
                for (int valueIndex = 0; valueIndex < domainValues.size(); valueIndex++) {
                    Object value = domainValues.get(valueIndex);
                    SplitText label = SplitText.wrap((CharSequence) labels.get(valueIndex));
                    domainValues.size();
                    TextItem2 item = new TextItem2();
                    Validation.requireNonNull(value);
                    item.key = value;
                    item.label = label;
                    item.startOffset = item.currentOffset;
                    TextPaint textPaint = axisLabelRenderer.theme.textPaint;
                    float position = labelScale.positionOf(value);
                    // A null label takes no space: it gets a zero size and a zero-length range at
                    // its tick position.
                    if (item.label == null) {
                        item.layout = new LabelSize(0, 0);
                        RangePair range = new RangePair();
                        range.set(Float.valueOf(position), Float.valueOf(position));
                        item.animator = range;
                    } else {
                        Paint.Align textAlign = AxisLabelRenderer.getTextAlign(i, 0.0f);
                        int labelPosition = AxisLabelRenderer.getLabelPosition(i, 0.0f);
                        TextMeasurement measurement = axisLabelRenderer.textRenderer.measure(SplitText.wrap(item.label), textPaint, textAlign, labelPosition, 0.0f);
                        // The range starts at the position plus the measured offset; for example,
                        // position 100, offset -20 and size 40 give 80 to 120. The size is padded
                        // by labelOffset: in height on sides 1 and 3, in width otherwise.
                        if (i == 1 || i == 3) {
                            float labelStart = position + measurement.verticalOffset;
                            RangePair range = new RangePair();
                            range.set(Float.valueOf(labelStart), Float.valueOf(labelStart + measurement.verticalSize));
                            item.animator = range;
                            item.layout = new LabelSize(measurement.width, measurement.height + axisLabelRenderer.theme.labelOffset);
                        } else {
                            float labelStart = position + measurement.horizontalOffset;
                            RangePair range = new RangePair();
                            range.set(Float.valueOf(labelStart), Float.valueOf(labelStart + measurement.horizontalSize));
                            item.animator = range;
                            item.layout = new LabelSize(measurement.width + axisLabelRenderer.theme.labelOffset, measurement.height);
                        }
                    }
                    pendingState.items.add(item);
                    byte minGap = axisLabelRenderer.theme.minLabelGap;
                    // Whichever label starts first must end, plus minLabelGap, at or before the
                    // other's start. For example, previous 0 to 50 and current starting at 52 with
                    // gap 4: 50 + 4 = 54 > 52, so the state is marked dirty.
                    if (item.animator != null && previous != null && previous.animator != null
                            && (((Float) item.animator.lower).floatValue() < ((Float) previous.animator.lower).floatValue()
                            ? ((Float) item.animator.upper).floatValue() + minGap > ((Float) previous.animator.lower).floatValue()
                            : ((Float) previous.animator.upper).floatValue() + minGap > ((Float) item.animator.lower).floatValue())) {
                        pendingState.dirty = true;
                        if (hasNextField) {
                            // Another field remains to try, so this field's partial list is
                            // abandoned early.
                            break;
                        }
                    }
                    previous = item;
                }
            }
            if (!pendingState.dirty) {
                break;
            }
        }
        return pendingState.items;
    }
}
